/*
 * Robolectric tests of the banner slots, the back-press interstitials and an interstitial gate
 * that always reports a loaded ad. The gate tests read the gate's preferences file directly, so
 * they depend on its name and on the keys interstitialAdEventCount and interstitialAdExpiration.
 */
package com.mivorio.dev260217.app357240;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The banner slots, the interstitial gate and the public calls that already work.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	/**
	 * The gate's preferences file name, which the assertions read directly.
	 */
	private static final String PREFERENCES = "com.mivorio.dev260217.app357240.interstitial";

	/** An interstitial whose ad is always loaded, so that only the gate's rules decide. */
	private static final class LoadedInterstitial extends InterstitialGate
	{
		boolean showable = true;
		int shown = 0;

		@Override
		protected boolean isAdLoaded()
		{
			return true;
		}

		@Override
		protected boolean canShow(Activity activity)
		{
			return showable;
		}

		@Override
		protected void onAdShown()
		{
			shown++;
		}
	}

	@Test
	public void noBannerSlotShowsSoTheContentLayoutHoldsOnlyTheWebView()
	{
		final Custompage173549 page = PageDriver.start(Custompage173549.class);
		final LinearLayout content = (LinearLayout) page.findViewById(R.id.contentLayout);

		// A count of 1 means no banner slot added a view to the content layout.
		assertEquals(1, content.getChildCount());
		assertSame(page.webView, content.getChildAt(0));
	}

	@Test
	public void backPressWithoutHistoryLeavesThePageAndTheUnloadedInterstitialsWriteNothing()
	{
		final Custompage173750 page = PageDriver.start(Custompage173750.class);

		PageDriver.pressBack(page);

		assertTrue(page.isFinishing());
		// An empty file shows that the back press stored neither a count nor an expiry.
		assertTrue(page.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getAll().isEmpty());
	}

	@Test
	public void interstitialGateCountsDownThenShowsOnceThenBlocks()
	{
		final Activity activity = Robolectric.buildActivity(Activity.class).get();
		final SharedPreferences prefs = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		final LoadedInterstitial gate = new LoadedInterstitial();

		// The gate must refuse a null activity even though an ad is loaded.
		assertFalse(gate.tryShow(null));

		int declined = 0;
		int remaining = -1;
		// Each refusal after the first must lower the stored count by exactly one; the first
		// refusal only sets the starting point, since that count is not fixed. For example, stored
		// counts of 2, 1 and 0 mean three refusals, and the next call shows.
		while (!gate.tryShow(activity))
		{
			final int count = prefs.getInt("interstitialAdEventCount", -1);
			assertTrue(declined == 0 || count == remaining - 1);
			remaining = count;
			declined++;
		}
		assertTrue(declined >= 2 && declined <= 4);
		assertEquals(0, remaining);
		// After a show, the expiry must lie in the future and exactly one show must be counted.
		assertTrue(prefs.getLong("interstitialAdExpiration", 0L) > System.currentTimeMillis());
		assertEquals(1, gate.shown);

		// While that expiry holds, a refusal must leave the count stored after the show unchanged.
		final int reseeded = prefs.getInt("interstitialAdEventCount", -1);
		assertFalse(gate.tryShow(activity));
		assertEquals(reseeded, prefs.getInt("interstitialAdEventCount", -1));
	}

	@Test
	public void interstitialThatCannotShowIsNotTakenAsShown()
	{
		final Activity activity = Robolectric.buildActivity(Activity.class).get();
		final SharedPreferences prefs = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		final LoadedInterstitial gate = new LoadedInterstitial();
		gate.showable = false;

		for (int i = 0; i < 5; i++)
		{
			assertFalse(gate.tryShow(activity));
		}
		assertEquals(0, gate.shown);
		// Five refusals by canShow leave the count at 0 and set no expiry, so a show the activity
		// declines is not counted.
		assertEquals(0, prefs.getInt("interstitialAdEventCount", -1));
		assertFalse(prefs.contains("interstitialAdExpiration"));
	}

	@Test
	public void publicCallsKeepTheirAnswers()
	{
		// Fixed answers of two public calls, checked so that any change to them is noticed.
		assertSame(StoreType.GOOGLE_PLAY, StoreType.getDefault());
		assertFalse(AdCounters.isActive());
	}
}
