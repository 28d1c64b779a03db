package com.miriro.BanglaIslamicBooks;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad service, which is not rebuilt here. Every screen asks for AdPosition.NONE,
 * so it places nothing in the layout, and the lifecycle calls have nothing to do.
 */
final class AdManager {

	private AdManager() {
	}

	static void attach(Activity activity, LinearLayout layout, AdPosition position) {
	}

	static void onBackPressed(Activity activity) {
	}

	static void onStart(Activity activity) {
	}

	static void onResume(Activity activity) {
	}

	static void onPause(Activity activity) {
	}

	static void pause() {
	}

	static void stop() {
	}

	static void onDestroy(Activity activity) {
	}
}
