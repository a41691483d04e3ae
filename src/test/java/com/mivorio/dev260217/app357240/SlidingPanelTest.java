/*
 * Tests the sliding panel's visibility while it closes, its closed state after a parcel round
 * trip, and HideOnAnimationEnd. Animations only finish when the test advances the main looper's
 * clock.
 */
package com.mivorio.dev260217.app357240;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sliding panel and the listeners that hide a view when its animation ends.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest
{
	/**
	 * JUnit makes a new test instance for every test method, so each test gets a fresh activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void closedPanelStaysVisibleWhileSlidingThenIsGone()
	{
		final SlidingPanel panel = new SlidingPanel(activity, null);
		activity.setContentView(panel);

		// The panel is still visible right after close because its slide has not finished yet.
		panel.close();
		assertEquals(View.VISIBLE, panel.getVisibility());

		// Moving the clock forward one second lets the close animation end, which sets the panel
		// to GONE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, panel.getVisibility());

		panel.open();
		assertEquals(View.VISIBLE, panel.getVisibility());
	}

	@Test
	public void closedStateSurvivesAParcelAndClosesANewPanel()
	{
		final SlidingPanel panel = new SlidingPanel(activity, null);
		panel.close();
		final Parcel parcel = Parcel.obtain();
		panel.onSaveInstanceState().writeToParcel(parcel, 0);
		// The position is rewound so that createFromParcel reads from the first byte written.
		parcel.setDataPosition(0);

		final SlidingPanel recreated = new SlidingPanel(activity, null);
		recreated.onRestoreInstanceState((Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));

		// This is checked without advancing the looper, so the restore itself must apply GONE.
		assertEquals(View.GONE, recreated.getVisibility());
	}

	@Test
	public void hideOnAnimationEndHidesItsView()
	{
		final View view = new View(activity);
		activity.setContentView(view);
		final Animation fade = new AlphaAnimation(1f, 0f);
		// The 100 ms fade ends well within the one second the clock is advanced below.
		fade.setDuration(100L);
		fade.setAnimationListener(new HideOnAnimationEnd(view));

		view.startAnimation(fade);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		assertEquals(View.GONE, view.getVisibility());
	}
}
