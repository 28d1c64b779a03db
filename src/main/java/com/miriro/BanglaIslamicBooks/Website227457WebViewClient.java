package com.miriro.BanglaIslamicBooks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links in the WebView; hands any other link (mailto:, tel:, market:) to the
 * apps that take it.
 */
class Website227457WebViewClient extends WebViewClient {

	private final Website227457 screen;

	Website227457WebViewClient(Website227457 screen) {
		this.screen = screen;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
			return false;
		}
		screen.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		return true;
	}
}
