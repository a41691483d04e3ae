/*
 * Uses a flag in the app's private startup preferences to tell a first start from later ones.
 */
package com.mivorio.dev260217.app357240;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shows the startup message, dialog 0, on the app's first start only.
 */
final class AppStartup
{
	private static final String PREFERENCES = "com.mivorio.dev260217.app357240.startup";
	private static final String STARTED = "started";

	static void start(Activity activity)
	{
		final SharedPreferences prefs = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		if (!prefs.getBoolean(STARTED, false))
		{
			// The flag is stored before the dialog opens, so every later start finds it set.
			prefs.edit().putBoolean(STARTED, true).commit();
			activity.showDialog(0);
		}
	}

	private AppStartup()
	{
	}
}
