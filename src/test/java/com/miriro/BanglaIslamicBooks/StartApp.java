/*
 * Launches the package's launcher activity under Robolectric and prints what it shows: its title,
 * the navigation list with the selected title marked, the URL the WebView last loaded, that asset
 * page's text without tags, and the options menu's titles. The helpers reach into the platform
 * action bar view by private field name and are reused by WebsiteTest.
 */
package com.miriro.BanglaIslamicBooks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Scanner;

/**
 * Starts the app's launcher screen as Android would and prints what it shows. Run it with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** The options menu of the platform action bar that ActionBarSherlock drives on this SDK. */
	static Menu optionsMenu(Activity activity) {
		// The menu is a private field of the action bar view, so this depends on that field name
		// in the SDK Robolectric runs.
		return ReflectionHelpers.getField(actionBarView(activity), "mOptionsMenu");
	}

	/** The action bar's navigation list. */
	static Spinner navigationList(Activity activity) {
		return ReflectionHelpers.getField(actionBarView(activity), "mSpinner");
	}

	private static View actionBarView(Activity activity) {
		// The bar's view id is resolved by name at run time from the android package.
		int id = activity.getResources().getIdentifier("action_bar", "id", "android");
		return activity.getWindow().getDecorView().findViewById(id);
	}

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs the lifecycle through resume and visible, so the menu and navigation list
		// exist before they are read.
		Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();

		System.out.println("Screen: " + screen.getTitle());
		Spinner list = navigationList(screen);
		for (int i = 0; i < list.getCount(); i++) {
			// The selected title is prefixed with an asterisk; the others are indented to the same
			// width.
			System.out.println((i == list.getSelectedItemPosition() ? "  * " : "    ") + list.getItemAtPosition(i));
		}
		String url = shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
		System.out.println("WebView: " + url);
		// Cutting the asset prefix leaves the path AssetManager.open takes, for example
		// Website227455/index.html; a URL of another form would be cut wrongly.
		String page = url.substring("file:///android_asset/".length());
		// With the start-of-input delimiter, next() returns the whole stream as one token.
		String html = new Scanner(screen.getAssets().open(page), "UTF-8").useDelimiter("\\A").next();
		// Tags become spaces, then each run of whitespace collapses to one space.
		System.out.println("Page text: " + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
		Menu menu = optionsMenu(screen);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
	}
}
