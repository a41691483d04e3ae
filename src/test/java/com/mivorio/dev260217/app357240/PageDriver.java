/*
 * Launches pages through Robolectric's full lifecycle, drains the main looper and finds the
 * action-bar menu by searching the window's decor view for an ActionMenuView. Call start, or setup
 * plus idle, before menu or menuItem, because the menu view only exists once setup has run.
 */
package com.mivorio.dev260217.app357240;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;

import org.robolectric.Robolectric;

/**
 * Starts pages as Android does and reaches the menu that the window made for their action bar.
 */
final class PageDriver
{
	static <T extends Activity> T start(Class<T> page)
	{
		// setup runs create, start, postCreate, resume and visible, and idle then runs the tasks
		// posted during those steps.
		final T activity = Robolectric.buildActivity(page).setup().get();
		idle();
		return activity;
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Menu menu(Activity activity)
	{
		// findMenuView returns null when the window holds no ActionMenuView, so getMenu then
		// throws NullPointerException.
		return findMenuView(activity.getWindow().getDecorView()).getMenu();
	}

	static MenuItem menuItem(Activity activity, int id)
	{
		return menu(activity).findItem(id);
	}

	static void pressBack(Activity activity)
	{
		// Activity's default back handling starts tracking on the down event and acts on the up
		// event, so both are sent.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Depth-first search in child order that returns the first ActionMenuView found, or null.
	 */
	private static ActionMenuView findMenuView(View view)
	{
		if (view instanceof ActionMenuView)
		{
			return (ActionMenuView) view;
		}
		if (view instanceof ViewGroup)
		{
			final ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
			{
				final ActionMenuView found = findMenuView(group.getChildAt(i));
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	private PageDriver()
	{
	}
}
