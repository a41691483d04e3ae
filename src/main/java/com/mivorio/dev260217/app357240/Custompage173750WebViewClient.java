/*
 * Mirrors loading into the page: a start sets showProgressOnMenu and then shows progress, and a
 * finish clears it and then hides progress.
 */
package com.mivorio.dev260217.app357240;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's progress while a page of Custompage173750 loads.
 */
final class Custompage173750WebViewClient extends WebViewClient
{
	final Custompage173750 page;

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// The flag is set before showProgress so that that call already sees the page as loading.
		page.showProgressOnMenu = true;
		page.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		page.showProgressOnMenu = false;
		page.hideProgress();
	}

	Custompage173750WebViewClient(Custompage173750 page)
	{
		this.page = page;
	}
}
