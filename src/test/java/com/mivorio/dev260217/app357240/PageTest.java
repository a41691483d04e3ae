/*
 * Runs every test once for each of eight page classes and pins the order in which a page picks
 * what to load. The navigation extra comes first, then the saved WebView state, and last the
 * page's own content string. savedState builds a separate activity, gives its WebView a history
 * entry and saves it for the next activity to restore.
 */
package com.mivorio.dev260217.app357240;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Each page chooses what it loads: the navigation extra, else the saved state, else its
 * string; its saved state keeps the base activity's state too.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageTest
{
	private static final String EXTRA = "com.mivorio.dev260217.app357240.NAVIGATION_PAGE";

	/**
	 * "{0}" names each run after its page class.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> pages()
	{
		return Arrays.asList(new Object[][] {
				{ Custompage173549.class }, { Custompage173550.class }, { Custompage173632.class },
				{ Custompage173737.class }, { Custompage173747.class }, { Custompage173750.class },
				{ Custompage173761.class }, { Custompage173762.class } });
	}

	private final Class<? extends Activity> page;

	public PageTest(Class<? extends Activity> page)
	{
		this.page = page;
	}

	@Test
	public void withoutExtraLoadsTheUrlOfItsString()
	{
		final Activity activity = PageDriver.start(page);
		// The resource name comes from the class name, for example Custompage173549 gives
		// "Custompage173549_webview_content". getIdentifier returns 0 when that string is missing,
		// and getString then throws.
		final int content = activity.getResources().getIdentifier(page.getSimpleName() + "_webview_content", "string", activity.getPackageName());

		assertEquals(activity.getString(content), shadowOf(webView(activity)).getLastLoadedUrl());
	}

	@Test
	public void navigationExtraWinsOverSavedState()
	{
		final Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra(EXTRA, "/index.html");

		final Activity activity = Robolectric.buildActivity(page, intent).setup(savedState()).get();

		assertEquals("file:///android_asset/" + page.getSimpleName() + "/index.html", shadowOf(webView(activity)).getLastLoadedUrl());
	}

	@Test
	public void withoutExtraRestoresSavedStateInsteadOfLoading()
	{
		final Activity activity = Robolectric.buildActivity(page).setup(savedState()).get();

		// getUrl reads the restored history's current entry, so the check passes without any load
		// call.
		assertEquals("file:///android_asset/visited.html", webView(activity).getUrl());
	}

	@Test
	public void savedStateAlsoHoldsTheViewHierarchy()
	{
		// Activity's own save writes this key, so it is present only if the page's save calls
		// through to the base.
		assertTrue(savedState().containsKey("android:viewHierarchyState"));
	}

	private Bundle savedState()
	{
		// Each call builds a new activity, so the state never comes from the activity under test.
		final ActivityController<? extends Activity> first = Robolectric.buildActivity(page).setup();
		shadowOf(webView(first.get())).pushEntryToHistory("file:///android_asset/visited.html");
		final Bundle state = new Bundle();
		first.saveInstanceState(state);
		return state;
	}

	private static WebView webView(Activity activity)
	{
		// findViewById returns null when the layout has no webView1, and the tests would then fail
		// on the shadow.
		return (WebView) activity.findViewById(R.id.webView1);
	}
}
