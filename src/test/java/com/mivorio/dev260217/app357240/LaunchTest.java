/*
 * Resolves the launcher activity from the manifest through the package manager and asserts that it
 * is Custompage173549. It then runs that activity through setup and prints its title, the refresh
 * item's title, the asset HTML its web view loaded reduced to plain text, and the latest alert
 * dialog's message.
 */
package com.mivorio.dev260217.app357240;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a launcher does, from the manifest's launcher intent, and prints what it shows.
 * The README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	@Test
	public void launcherOpensTheFirstPageShowingItsPage() throws Exception
	{
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		final Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		assertEquals(Custompage173549.class, launcher);

		final Activity page = Robolectric.buildActivity(launcher, launch).setup().get();
		PageDriver.idle();
		final String url = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();

		final InputStream html = page.getAssets().open(url.substring("file:///android_asset/".length()));
		// The \A delimiter reads the whole stream as one token; each tag then becomes a space and
		// each run of whitespace shrinks to one space.
		final String text = new Scanner(html, "UTF-8").useDelimiter("\\A").next().replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
		System.out.println("Started " + launcher.getSimpleName() + " (" + page.getActionBar().getTitle() + ")");
		System.out.println("Action bar menu: " + PageDriver.menuItem(page, R.id.refresh).getTitle());
		System.out.println("WebView shows " + url + ": " + text);
		// On a first start the latest alert dialog is the startup message that AppStartup shows.
		System.out.println("Startup message: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
