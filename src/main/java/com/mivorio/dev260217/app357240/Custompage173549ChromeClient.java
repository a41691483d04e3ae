/*
 * Keeps no state besides its page, so each prompt reads that page's flag as it stands at that
 * moment.
 */
package com.mivorio.dev260217.app357240;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location prompt with the geolocationEnabled of Custompage173549.
 */
final class Custompage173549ChromeClient extends WebChromeClient
{
	final Custompage173549 page;

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		// With retain set to false the web view does not store the answer, so later requests ask
		// again.
		callback.invoke(origin, page.geolocationEnabled, false);
	}

	Custompage173549ChromeClient(Custompage173549 page)
	{
		this.page = page;
	}
}
