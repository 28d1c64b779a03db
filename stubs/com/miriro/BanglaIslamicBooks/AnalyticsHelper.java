package com.miriro.BanglaIslamicBooks;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the analytics service, which is not rebuilt here: it sends nothing, and logs the screen. */
final class AnalyticsHelper {

	private AnalyticsHelper() {
	}

	static void init(Activity activity) {
		Log.i("AnalyticsHelper", "screen " + activity.getClass().getSimpleName());
	}
}
