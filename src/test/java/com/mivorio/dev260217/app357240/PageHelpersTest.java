/*
 * Tests the startup dialog, the action-bar flags, the home tap and the order of the "Analytics"
 * log lines. Each test starts real pages through PageDriver or an ActivityController and reads
 * Robolectric's shadows.
 */
package com.mivorio.dev260217.app357240;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.actionbarsherlock.app.ActionBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The startup message, the action bar's look and home tap, and the analytics log lines.
 */
@RunWith(RobolectricTestRunner.class)
public class PageHelpersTest
{
	@Test
	public void actionBarShowsHomeAndTitleWithoutHomeAsUp()
	{
		final int options = PageDriver.start(Custompage173747.class).getSupportActionBar().getDisplayOptions();

		// The mask keeps only the three flags, so other flags are ignored. For example,
		// HOME|TITLE|CUSTOM masks to HOME|TITLE and passes, while HOME|TITLE|HOME_AS_UP fails.
		assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE,
				options & (ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP));
	}

	@Test
	public void homeTapLeavesThePage()
	{
		final Custompage173550 page = PageDriver.start(Custompage173550.class);

		// clickMenuItem returns true only when the page handled the home item.
		assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
		assertTrue(page.isFinishing());
	}

	@Test
	public void startupMessageShowsOnFirstStartOnly()
	{
		final Custompage173549 first = PageDriver.start(Custompage173549.class);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

		assertTrue(dialog.isShowing());
		assertEquals(first.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals(first.getString(R.string.startup_message), shadowOf(dialog).getMessage().toString());

		// A second page started in the same test must not open another dialog, so the latest
		// dialog must still be the first one.
		PageDriver.start(Custompage173761.class);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void analyticsLogsSessionStartPageViewAndSessionEnd()
	{
		// The page is paused and stopped but never destroyed, and three lines are expected by
		// then.
		final ActivityController<Custompage173632> page = Robolectric.buildActivity(Custompage173632.class).setup();
		page.pause().stop();

		final List<String> lines = new ArrayList<String>();
		// Only messages with the "Analytics" tag, in the order they were logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics"))
		{
			lines.add(item.msg);
		}
		assertEquals(3, lines.size());
		// Only the prefix is checked, so the rest of the session-start line may vary.
		assertTrue(lines.get(0).startsWith("session start"));
		assertEquals("page view: Custom Page (Custompage173632)", lines.get(1));
		assertEquals("session end: Custompage173632", lines.get(2));
	}
}
