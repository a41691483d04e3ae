package com.mivorio.dev260217.app357240;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner slot that AdBanner asks to show in a page's content layout.
 */
public abstract class BannerAdBase
{
	protected abstract boolean canDisplay(View view);

	public abstract View createView(LayoutInflater inflater);

	protected abstract int getHeight();

	protected abstract boolean isLoaded();

	public abstract boolean show(Activity activity, ViewGroup container, AdRequest request);
}
