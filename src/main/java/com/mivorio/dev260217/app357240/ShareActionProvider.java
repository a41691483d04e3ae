/*
 * Builds one plain-text send intent carrying the app's share text and gives it to the chooser
 * model for historyFileName. When the submenu opens, it turns that model's matches into entries,
 * one per app, each with a label and icon from the package manager. The same model serves as
 * shareCondition, and visibilityRule is built on this provider. Because onCreateActionView returns
 * null and hasSubMenu returns true, the item opens a submenu instead of showing a view of its own.
 */
package com.mivorio.dev260217.app357240;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The share item's provider: its submenu lists the apps that take the app's text share.
 */
public class ShareActionProvider extends ActionProvider
{
	private static final String DEFAULT_SHARE_HISTORY_FILE_NAME = "share_history.xml";

	final Context context;
	String historyFileName = DEFAULT_SHARE_HISTORY_FILE_NAME;
	ShareCondition shareCondition;
	final VisibilityRule visibilityRule = new ShareVisibilityCondition(this);

	public ShareActionProvider(Context context)
	{
		super(context);
		this.context = context;

		final Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
		// historyFileName still holds its default here, because field initializers run before the
		// constructor body.
		final ActivityChooserModel dataModel = ActivityChooserModel.get(context, historyFileName);
		dataModel.setIntent(shareIntent);
		shareCondition = dataModel;
	}

	@Override
	public View onCreateActionView()
	{
		return null;
	}

	@Override
	public boolean hasSubMenu()
	{
		return true;
	}

	@Override
	public void onPrepareSubMenu(SubMenu subMenu)
	{
		// The submenu is cleared first so that opening it again does not stack duplicate entries.
		subMenu.clear();
		final ActivityChooserModel dataModel = ActivityChooserModel.get(context, historyFileName);
		final PackageManager packageManager = context.getPackageManager();
		for (int i = 0; i < dataModel.getActivityCount(); i++)
		{
			final ResolveInfo activity = dataModel.getActivity(i);
			// Each entry's id and order are its index in the model, which is the index getActivity
			// and chooseActivity take.
			subMenu.add(0, i, i, activity.loadLabel(packageManager))
					.setIcon(activity.loadIcon(packageManager))
					.setOnMenuItemClickListener(new ShareMenuItemClickListener(this));
		}
	}
}
