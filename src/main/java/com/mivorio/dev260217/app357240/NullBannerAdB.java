/*
 * Banner that never displays: not loaded, zero height, no view, and show returns false for any
 * arguments.
 */
package com.mivorio.dev260217.app357240;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullBannerAdB extends BannerAdBase
{

	@Override
	protected final boolean canDisplay(View view)
	{
		return false;
	}

	@Override
	public final View createView(LayoutInflater inflater)
	{
		// Gives null instead of a View, so a caller that attaches the result must check for it.
		return null;
	}

	@Override
	protected final int getHeight()
	{
		return 0;
	}

	@Override
	protected final boolean isLoaded()
	{
		return false;
	}

	@Override
	public final boolean show(Activity activity, ViewGroup container, AdRequest request)
	{
		return false;
	}

}
