package com.mivorio.dev260217.app357240;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * No analytics service is linked: the session start, each page view and the session end are
 * written to the log.
 */
final class Analytics
{
	private static final String TAG = "Analytics";

	static void initialize(Context context)
	{
		Log.i(TAG, "session start: " + context.getPackageName());
	}

	static void trackPage(Activity activity, String name)
	{
		Log.i(TAG, "page view: " + name + " (" + activity.getClass().getSimpleName() + ")");
	}

	static void onStop(Activity activity)
	{
		Log.i(TAG, "session end: " + activity.getClass().getSimpleName());
	}

	private Analytics()
	{
	}
}
