/*
 * Keeps one list of the activities that resolve an intent for each history file name, and builds a
 * copy of that intent aimed at one of them. setIntent replaces both the intent and the list, so
 * getActivity and chooseActivity only mean something after it has run. As a ShareCondition, the
 * model counts as available only while at least one activity matched.
 */
package com.mivorio.dev260217.app357240;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the activities that take an intent and makes the intent for the one chosen. There is one
 * model per history file name; no history file is written.
 */
final class ActivityChooserModel implements ShareCondition
{
	/**
	 * The lock in get guards this map, which is shared by every caller; the shown code only ever
	 * adds entries to it.
	 */
	private static final Map<String, ActivityChooserModel> MODELS = new HashMap<String, ActivityChooserModel>();

	private final Context context;
	private final List<ResolveInfo> activities = new ArrayList<ResolveInfo>();
	private Intent intent;

	static ActivityChooserModel get(Context context, String historyFileName)
	{
		synchronized (MODELS)
		{
			ActivityChooserModel model = MODELS.get(historyFileName);
			if (model == null)
			{
				// The model keeps the application context, not the caller's, so a page is not held
				// by this static map.
				model = new ActivityChooserModel(context.getApplicationContext());
				MODELS.put(historyFileName, model);
			}
			return model;
		}
	}

	void setIntent(Intent intent)
	{
		this.intent = intent;
		activities.clear();
		activities.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
	}

	int getActivityCount()
	{
		return activities.size();
	}

	ResolveInfo getActivity(int index)
	{
		return activities.get(index);
	}

	Intent chooseActivity(int index)
	{
		if (intent == null)
		{
			return null;
		}

		final ActivityInfo target = activities.get(index).activityInfo;
		final Intent choice = new Intent(intent);
		choice.setComponent(new ComponentName(target.packageName, target.name));
		return choice;
	}

	@Override
	public boolean isAvailable()
	{
		return !activities.isEmpty();
	}

	private ActivityChooserModel(Context context)
	{
		this.context = context;
	}
}
