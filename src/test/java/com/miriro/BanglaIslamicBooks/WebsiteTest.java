/*
 * Drives each of the three screens under Robolectric and checks their behaviour through the
 * shadows of the activity and its WebView: which asset page loads, how the page extra and saved
 * history are used, the refresh spinner, Back, handing links and downloads to other apps, list
 * navigation, the About dialog, lifecycle forwarding and the manifest theme. Screens are mostly
 * built with setup(), so the full lifecycle has run before any check. Menu and navigation lookups
 * reuse StartApp's helpers.
 */
package com.miriro.BanglaIslamicBooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

/** The screens' jobs, each started as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {

	private static final List<Class<? extends SherlockActivity>> SCREENS = Arrays.asList(
			Website227455.class, Website227456.class, Website227457.class);
	/**
	 * The intent extra a screen reads for the page to open inside its asset folder.
	 */
	private static final String PAGE = "com.miriro.BanglaIslamicBooks.NAVIGATION_PAGE";

	/**
	 * A null intent lets Robolectric supply a plain one with no extras.
	 */
	private static Activity open(Class<? extends Activity> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static ShadowWebView webView(Activity screen) {
		return shadowOf((WebView) screen.findViewById(R.id.webView1));
	}

	private static String assetUrl(Class<?> screen, String page) {
		return "file:///android_asset/" + screen.getSimpleName() + page;
	}

	@Test
	public void eachScreenLoadsItsContent() {
		// Any activity can supply the PackageManager; the manifest must name Website227455 as the
		// launcher.
		Intent launch = Robolectric.setupActivity(Activity.class).getPackageManager()
				.getLaunchIntentForPackage("com.miriro.BanglaIslamicBooks");
		assertEquals(Website227455.class.getName(), launch.getComponent().getClassName());
		for (Class<? extends SherlockActivity> screen : SCREENS) {
			assertEquals(assetUrl(screen, "/index.html"), webView(open(screen, null)).getLastLoadedUrl());
		}
	}

	@Test
	public void navigationPageWinsAndEmptyFallsBack() {
		for (Class<? extends SherlockActivity> screen : SCREENS) {
			Intent intent = new Intent().putExtra(PAGE, "/books.html");
			assertEquals(assetUrl(screen, "/books.html"), webView(open(screen, intent)).getLastLoadedUrl());
			// The same intent is reused with the extra overwritten; an empty page counts as
			// absent, so index.html loads.
			intent.putExtra(PAGE, "");
			assertEquals(assetUrl(screen, "/index.html"), webView(open(screen, intent)).getLastLoadedUrl());
		}
	}

	@Test
	public void recreatedScreenRestoresItsHistory() {
		ActivityController<Website227456> controller = Robolectric.buildActivity(Website227456.class).setup();
		String page = assetUrl(Website227456.class, "/books.html");
		webView(controller.get()).pushEntryToHistory(page);
		// recreate() goes through saving and restoring instance state, so the pushed history entry
		// must come back as the current URL.
		controller.recreate();
		assertEquals(page, ((WebView) controller.get().findViewById(R.id.webView1)).getUrl());
	}

	@Test
	public void refreshReloadsAndProgressShowsTheSpinner() {
		Website227455 screen = (Website227455) open(Website227455.class, null);
		// One click on refresh must reload exactly once; then progress 40 is below 100 and shows
		// the spinner, while 100 removes it.
		shadowOf(screen).clickMenuItem(R.id.refresh);
		assertEquals(1, webView(screen).getReloadInvocations());
		WebView view = (WebView) screen.findViewById(R.id.webView1);
		webView(screen).getWebChromeClient().onProgressChanged(view, 40);
		assertNotNull(StartApp.optionsMenu(screen).findItem(R.id.refresh).getActionView());
		webView(screen).getWebChromeClient().onProgressChanged(view, 100);
		assertNull(StartApp.optionsMenu(screen).findItem(R.id.refresh).getActionView());

		// Progress reported before the menu exists shows once the menu is made.
		ActivityController<Website227457> early = Robolectric.buildActivity(Website227457.class).create();
		webView(early.get()).getWebChromeClient().onProgressChanged(
				(WebView) early.get().findViewById(R.id.webView1), 10);
		// The options menu only exists once the screen is made visible, which is when the earlier
		// report must take effect.
		early.start().resume().visible();
		assertNotNull(StartApp.optionsMenu(early.get()).findItem(R.id.refresh).getActionView());
	}

	private static void pressBack(Activity screen) {
		// Back is sent as a down and then an up event, as a real key press arrives.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backWalksHistoryBeforeLeaving() {
		Activity screen = open(Website227456.class, null);
		webView(screen).pushEntryToHistory(assetUrl(Website227456.class, "/index.html"));
		webView(screen).pushEntryToHistory(assetUrl(Website227456.class, "/books.html"));
		// With two history entries the first Back goes back inside the WebView and keeps the
		// screen; once no earlier entry is left, Back finishes it.
		pressBack(screen);
		assertEquals(1, webView(screen).getGoBackInvocations());
		assertFalse(screen.isFinishing());
		pressBack(screen);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void otherSchemesGoToOtherApps() {
		Activity screen = open(Website227455.class, null);
		WebView view = (WebView) screen.findViewById(R.id.webView1);
		// mailto is not http, https or file, so the client takes the link and starts a VIEW intent
		// for it.
		assertTrue(webView(screen).getWebViewClient().shouldOverrideUrlLoading(view, "mailto:a@example.com"));
		Intent mail = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		assertEquals(Uri.parse("mailto:a@example.com"), mail.getData());
		// An http link stays in the WebView: false is returned and no activity is started.
		assertFalse(webView(screen).getWebViewClient().shouldOverrideUrlLoading(view, "http://example.com/"));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void downloadGoesToOtherApps() {
		Activity screen = open(Website227457.class, null);
		// Only the URL and the MIME type reach the intent; user agent, disposition and length are
		// not used.
		webView(screen).getDownloadListener().onDownloadStart(
				"http://example.com/book.pdf", "agent", "attachment", "application/pdf", 100);
		Intent download = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(Uri.parse("http://example.com/book.pdf"), download.getData());
		assertEquals("application/pdf", download.getType());
	}

	@Test
	public void listNavigationStartsTheChosenScreen() {
		SherlockActivity screen = (SherlockActivity) open(Website227456.class, null);
		ActionBar bar = screen.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
		// The DISPLAY_HOME_AS_UP bit must be clear, so no Up arrow is shown.
		assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		Spinner list = StartApp.navigationList(screen);
		assertEquals(3, list.getCount());
		assertEquals("Website 227457", list.getItemAtPosition(2).toString());
		// Position 1 is Website227456's place in the navigation order.
		assertEquals(1, list.getSelectedItemPosition());
		// Reselecting the current position starts nothing, while choosing position 2 starts
		// Website227457.
		bar.setSelectedNavigationItem(1);
		assertNull(shadowOf(screen).getNextStartedActivity());
		bar.setSelectedNavigationItem(2);
		assertEquals(Website227457.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aboutShowsNameAndVersion() {
		Activity screen = open(Website227455.class, null);
		shadowOf(screen).clickMenuItem(R.id.about);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Expected texts come from the app's name resource and the package's version name.
		assertEquals("Bangla Islamic Books", shadowOf(dialog).getTitle().toString());
		assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void lifecycleRunsAndPlacesNoAd() {
		ActivityController<Website227457> controller = Robolectric.buildActivity(Website227457.class).setup();
		Website227457 screen = controller.get();
		// A single child shows nothing was added to the content layout beside the screen's own
		// view.
		assertEquals(1, ((LinearLayout) screen.findViewById(R.id.contentLayout)).getChildCount());
		// The screen must pass resume and later pause on to its WebView.
		assertTrue(webView(screen).wasOnResumeCalled());
		controller.pause().stop().destroy();
		assertTrue(webView(screen).wasOnPauseCalled());
	}

	@Test
	public void themeIsTheManifests() {
		Activity screen = open(Website227455.class, null);
		// The manifest gives this screen its own theme, so getThemeId returns it without falling
		// back to the application's.
		assertEquals(R.style.Theme_Sherlock_Light_DarkActionBar, ActionBarUtils.getThemeId(screen));
	}
}
