package com.miriro.BanglaIslamicBooks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download, with its MIME type, to the apps that take it. */
class Website227457DownloadListener implements DownloadListener {

	private final Website227457 screen;

	Website227457DownloadListener(Website227457 screen) {
		this.screen = screen;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		screen.startActivity(intent);
	}
}
