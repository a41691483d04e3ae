package com.mivorio.dev260217.app357240;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Joins the pages to the banner slots and the interstitial slots.
 */
final class AdBanner
{
	private static final BannerAdBase[] BANNERS = {
			new NullBannerAdA(), new NullBannerAdB(), new NullBannerAdC(), new NullBannerAdD(),
			new NullBannerAdE(), new NullBannerAdF(), new NullBannerAdG() };

	private static final InterstitialGate[] INTERSTITIALS = { new NullInterstitialAdA(), new NullInterstitialAdB() };

	static void setupAds(Activity activity, LinearLayout container, AdRequest request)
	{
		for (BannerAdBase banner : BANNERS)
		{
			if (banner.show(activity, container, request))
			{
				return;
			}
		}
	}

	static void onBackPressed(Activity activity)
	{
		for (InterstitialGate interstitial : INTERSTITIALS)
		{
			if (interstitial.tryShow(activity))
			{
				return;
			}
		}
	}

	// No ad network is linked and the slots are the app's own null slots, which take no
	// lifecycle, so the lifecycle calls below have nothing to hand on to.

	static void onStart(Activity activity)
	{
	}

	static void onStop()
	{
	}

	static void pause()
	{
	}

	static void onPause(Activity activity)
	{
	}

	static void onResume(Activity activity)
	{
	}

	static void onDestroy(Activity activity)
	{
	}

	private AdBanner()
	{
	}
}
