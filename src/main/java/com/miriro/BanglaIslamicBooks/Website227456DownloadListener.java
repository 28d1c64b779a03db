package com.miriro.BanglaIslamicBooks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download, with its MIME type, to the apps that take it. */
class Website227456DownloadListener implements DownloadListener {

	private final Website227456 screen;

	Website227456DownloadListener(Website227456 screen) {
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
