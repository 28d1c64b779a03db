package com.miriro.BanglaIslamicBooks;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh item's spinner while a page loads, and answers geolocation prompts with the
 * screen's setting.
 */
class Website227455ChromeClient extends WebChromeClient {

	private final Website227455 screen;

	Website227455ChromeClient(Website227455 screen) {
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
