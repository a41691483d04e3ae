/*
 * Drops the download's type, size and headers and passes only its URL, as a view intent, to
 * another app.
 */
package com.mivorio.dev260217.app357240;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link of Custompage173750 to another app.
 */
final class Custompage173750DownloadListener implements DownloadListener
{
	final Custompage173750 page;

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		// If no app takes the URL, startActivity throws ActivityNotFoundException.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	Custompage173750DownloadListener(Custompage173750 page)
	{
		this.page = page;
	}
}
