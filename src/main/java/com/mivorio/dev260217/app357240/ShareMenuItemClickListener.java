/*
 * Menu click listener that gets the ActivityChooserModel for the provider's context and history
 * file, asks it for the intent matching the clicked item's id, and starts that intent.
 */
package com.mivorio.dev260217.app357240;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener
{
	final ShareActionProvider provider;

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		// The model comes from the provider's fields at click time, so later changes to the
		// provider's history file name take effect.
		final ActivityChooserModel dataModel = ActivityChooserModel.get(provider.context, provider.historyFileName);
		final Intent launchIntent = dataModel.chooseActivity(item.getItemId());
		if (launchIntent != null)
		{
			provider.context.startActivity(launchIntent);
		}

		// The click counts as handled even when no intent was returned and nothing started.
		return true;
	}

	ShareMenuItemClickListener(ShareActionProvider provider)
	{
		this.provider = provider;
	}
}
