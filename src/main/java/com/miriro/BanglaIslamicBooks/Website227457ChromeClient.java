package com.miriro.BanglaIslamicBooks;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh item's spinner while a page loads, and answers geolocation prompts with the
 * screen's setting.
 */
class Website227457ChromeClient extends WebChromeClient {

	private final Website227457 screen;

	Website227457ChromeClient(Website227457 screen) {
		this.screen = screen;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		screen.progressVisible = newProgress < 100;
		if (screen.progressVisible) {
			screen.showProgress();
		} else {
			screen.hideProgress();
		}
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, screen.geolocationEnabled, false);
	}
}
