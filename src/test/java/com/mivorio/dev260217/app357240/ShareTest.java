/*
 * Tests the share item against targets registered in Robolectric's package manager, along with the
 * chooser model and the visibility rule in isolation. The first test registers one activity that
 * accepts a plain-text send, opens the share item and picks that target. Then it checks the intent
 * that was started.
 */
package com.mivorio.dev260217.app357240;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The share item lists the apps that take the text share and starts the one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest
{
	@Test
	public void shareItemListsTheTargetAndStartsItWithTheShareText() throws Exception
	{
		final Context context = RuntimeEnvironment.getApplication();
		// This component exists only in the test's package manager, where it is registered on the
		// next lines.
		final ComponentName target = new ComponentName("com.example.notes", "com.example.notes.NoteActivity");
		final ShadowPackageManager packages = shadowOf(context.getPackageManager());
		// The label registered here is the title the submenu is expected to show.
		packages.addActivityIfNotPresent(target).nonLocalizedLabel = "Notes";
		final IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addDataType("text/plain");
		// Matching needs both ACTION_SEND and the text/plain type for the plain-text share to
		// resolve to this activity.
		packages.addIntentFilterForActivity(target, filter);

		final Custompage173549 page = PageDriver.start(Custompage173549.class);
		final MenuItem shareItem = PageDriver.menuItem(page, R.id.share);
		assertTrue(shareItem.isVisible());

		// The submenu is read only after the share item has been performed.
		assertTrue(PageDriver.menu(page).performIdentifierAction(R.id.share, 0));
		final SubMenu targets = shareItem.getSubMenu();
		assertEquals(1, targets.size());
		assertEquals("Notes", targets.getItem(0).getTitle().toString());

		// The test expects the first target's item to have id 0.
		assertTrue(targets.performIdentifierAction(0, 0));
		final Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, started.getAction());
		assertEquals(page.getString(R.string.share_text), started.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(target, started.getComponent());
	}

	@Test
	public void shareItemHidesWhenNoAppTakesTheShare()
	{
		// No activity is registered for the share in this test, so the item must be hidden.
		assertFalse(PageDriver.menuItem(PageDriver.start(Custompage173747.class), R.id.share).isVisible());
	}

	@Test
	public void chooserModelWithoutIntentChoosesNothing()
	{
		// With no intent set on the model, choosing index 0 is expected to return null rather than
		// throw.
		assertNull(ActivityChooserModel.get(RuntimeEnvironment.getApplication(), "no_intent_history.xml").chooseActivity(0));
	}

	@Test
	public void shareVisibilityWithoutConditionIsHidden()
	{
		final ShareActionProvider provider = new ShareActionProvider(RuntimeEnvironment.getApplication());
		// With a null condition, the visibility rule must report hidden instead of failing.
		provider.shareCondition = null;

		assertFalse(provider.visibilityRule.isVisible());
	}
}
