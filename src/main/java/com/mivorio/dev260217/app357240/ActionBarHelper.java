/*
 * Static helpers that each page calls to set up its action bar, answer the home button and add the
 * shared share item. A style value comes from an integer resource and changes only the bits in
 * STYLE_OPTIONS. addMenuItems inflates the share menu first, so its provider exists when the
 * provider's visibility rule is read.
 */
package com.mivorio.dev260217.app357240;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the pages' action bar and the menu items that every page shares.
 */
final class ActionBarHelper
{
	/**
	 * The mask given to setDisplayOptions, so a style can only turn home, logo and title on or
	 * off. For example, a style of DISPLAY_SHOW_TITLE alone hides home and logo, keeps the title
	 * and leaves every other display option as it was.
	 */
	private static final int STYLE_OPTIONS = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_TITLE;

	static int getActionBarStyle(Context context)
	{
		return context.getResources().getInteger(R.integer.action_bar_style);
	}

	static void setupActionBar(ActionBar actionBar, boolean homeAsUp, Drawable background)
	{
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setHomeButtonEnabled(homeAsUp);
		actionBar.setBackgroundDrawable(background);
	}

	static void applyActionBarStyle(ActionBar actionBar, int style)
	{
		actionBar.setDisplayOptions(style, STYLE_OPTIONS);
	}

	static void updateActionBarStyle(ActionBar actionBar, int style)
	{
		if (actionBar != null)
		{
			applyActionBarStyle(actionBar, style);
		}
	}

	static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			activity.finish();
			return true;
		}

		return false;
	}

	static void addMenuItems(MenuInflater inflater, Menu menu)
	{
		inflater.inflate(R.menu.share_menu, menu);
		final MenuItem shareItem = menu.findItem(R.id.share);
		final ShareActionProvider provider = (ShareActionProvider) shareItem.getActionProvider();
		shareItem.setVisible(provider.visibilityRule.isVisible());
	}

	private ActionBarHelper()
	{
	}
}
