/*
 * Gate whose ad is never loaded, so tryShow returns false before reading or writing any
 * preferences.
 */
package com.mivorio.dev260217.app357240;

import android.app.Activity;

public final class NullInterstitialAdB extends InterstitialGate
{
	@Override
	protected final boolean canShow(Activity activity)
	{
		return false;
	}

	@Override
	protected final boolean isAdLoaded()
	{
		return false;
	}

	@Override
	protected final void onAdShown()
	{
	}
}
