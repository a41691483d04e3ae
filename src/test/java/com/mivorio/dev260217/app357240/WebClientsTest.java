/*
 * Drives the WebView clients and listeners that each page installs, by calling them straight
 * through the WebView shadow. Tests cover refresh, load progress, back handling, downloads and the
 * geolocation prompt. The progress tests read the refresh item's action view, which is a
 * ProgressBar while a load runs and null afterwards.
 */
package com.mivorio.dev260217.app357240;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Refresh, progress, back, download and geolocation, through the clients and listeners that each
 * page sets on its WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest
{
	@Test
	public void refreshItemReloadsThePage()
	{
		final Custompage173632 page = PageDriver.start(Custompage173632.class);

		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		// Exactly one reload is expected for one tap.
		assertEquals(1, shadowOf(page.webView).getReloadInvocations());
	}

	@Test
	public void refreshItemShowsProgressWhileAPageLoads()
	{
		final Custompage173747 page = PageDriver.start(Custompage173747.class);
		final WebView webView = page.webView;

		// Calling the client directly stands in for a real load starting.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/a.html", null);
		assertTrue(PageDriver.menuItem(page, R.id.refresh).getActionView() instanceof ProgressBar);

		shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/a.html");
		assertNull(PageDriver.menuItem(page, R.id.refresh).getActionView());
	}

	@Test
	public void loadStartedBeforeTheMenuShowsProgressOnceTheMenuIsMade()
	{
		// Only create runs, so the load below starts before the action-bar menu exists.
		final ActivityController<Custompage173550> controller = Robolectric.buildActivity(Custompage173550.class).create();
		final WebView webView = controller.get().webView;
		shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/a.html", null);

		// The rest of the lifecycle and the idle build the menu, which must still show the load
		// that is running.
		controller.start().postCreate(null).resume().visible();
		PageDriver.idle();

		assertTrue(PageDriver.menuItem(controller.get(), R.id.refresh).getActionView() instanceof ProgressBar);
	}

	@Test
	public void backKeyGoesBackInTheWebViewWhileItHasHistory()
	{
		final Custompage173761 page = PageDriver.start(Custompage173761.class);
		// With canGoBack true, the page is expected to consume the back key.
		shadowOf(page.webView).setCanGoBack(true);

		PageDriver.pressBack(page);

		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		// The page stays open because the WebView took the back press.
		assertFalse(page.isFinishing());
	}

	@Test
	public void downloadIsHandedToAnotherApp()
	{
		final Custompage173762 page = PageDriver.start(Custompage173762.class);

		// The arguments are the URL, user agent, empty content disposition, MIME type and length.
		// Only the URL is expected in the started intent.
		shadowOf(page.webView).getDownloadListener().onDownloadStart("http://example.com/file.zip", "agent", "", "application/zip", 10L);

		final Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://example.com/file.zip"), started.getData());
	}

	@Test
	public void locationPromptIsAnsweredWithTheGeolocationFlag()
	{
		final Custompage173737 page = PageDriver.start(Custompage173737.class);
		// The entries stay null until the callback runs, so the FALSE checks also prove that
		// invoke was called.
		final Boolean[] answer = new Boolean[2];

		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.com", new GeolocationPermissions.Callback()
		{
			@Override
			public void invoke(String origin, boolean allow, boolean retain)
			{
				answer[0] = allow;
				answer[1] = retain;
			}
		});

		// For this page both allow and retain are expected to be false.
		assertEquals(Boolean.FALSE, answer[0]);
		assertEquals(Boolean.FALSE, answer[1]);
	}
}
