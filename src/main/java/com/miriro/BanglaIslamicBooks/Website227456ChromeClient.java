package com.miriro.BanglaIslamicBooks;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh item's spinner while a page loads, and answers geolocation prompts with the
 * screen's setting.
 */
class Website227456ChromeClient extends WebChromeClient {

	private final Website227456 screen;

	Website227456ChromeClient(Website227456 screen) {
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
