/*
 * Activity that shows web content in a WebView. onCreate sets up the theme and action bar
 * navigation, configures the WebView's JavaScript, storage, zoom, client and download callbacks,
 * and then loads one of three sources: an asset page named by an intent extra, the state saved in
 * the bundle, or a URL from a string resource. The lifecycle callbacks forward to AdManager and
 * pause or resume the WebView and cookie syncing. The refresh item reloads the page, and the back
 * key moves back through the WebView history before the default handling.
 */
package com.miriro.BanglaIslamicBooks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website227456 extends SherlockActivity {

	/**
	 * Static field, so one helper is shared by every instance of this activity.
	 */
	private static NavigationHelper navigationHelper = new NavigationHelper();
	WebView webView;
	/**
	 * -1 marks that no theme has been picked; onCreate fetches one from ActionBarUtils only then.
	 */
	int themeId = -1;
	private int mode = -1;
	boolean keepAlive = false;
	/**
	 * When true, onCreateOptionsMenu puts the progress view on the refresh item right after the
	 * menu is inflated.
	 */
	boolean progressVisible = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	// Invokes a no-argument WebView method by name; failures are ignored.
	private void callWebViewMethod(String name)
	{
		if (webView != null)
		{
			try {
				// Looks up a public method with no parameters by name. For example, "onResume"
				// maps to WebView.onResume() where it exists; a missing method is caught and
				// skipped.
				Method method = WebView.class.getMethod(name);
				method.invoke(webView, (Object[]) null);
			} catch (NoSuchMethodException nsm) {
			} catch (IllegalAccessException ia) {
			} catch (InvocationTargetException ite) {
			}
		}
	}

	/**
	 * Assigned in onCreateOptionsMenu; while it is still null, showProgress and hideProgress have
	 * no effect.
	 */
	private MenuItem refreshItem;

	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
		public void onBackPressed() {
			AdManager.onBackPressed(this);
			super.onBackPressed();
		}

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// Set the user interface layout for this screen.
			setContentView(R.layout.website227456);

			if (themeId == -1) {
				themeId = ActionBarUtils.getThemeId(this);
			}

			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {
				boolean showUp = false;
				ActionBarUtils.setupNavigation(actionBar, showUp,
						navigationHelper.getNavigationTarget(this, "list"));

				ActionBarUtils.applyTheme(actionBar, themeId);
			}

			CookieSyncManager.createInstance(this);

			webView = (WebView) findViewById(R.id.webView1);
			webView.setWebChromeClient(new Website227456ChromeClient(this));
			if(geolocationEnabled)
			{
				webView.getSettings().setGeolocationEnabled(true);
			}
			webView.setWebViewClient(new Website227456WebViewClient(this));

			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.getSettings().setLightTouchEnabled(true);

			webView.getSettings().setDatabaseEnabled(true);
			// The database path sits in the app's private data directory, derived from the package
			// name.
			webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

			webView.getSettings().setDomStorageEnabled(true);

			// setPluginState was added in API level 8, so the call runs only from that level up.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			}

			webView.getSettings().setBuiltInZoomControls(zoomEnabled);
			webView.getSettings().setSupportZoom(zoomEnabled);
			webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
			webView.getSettings().setUseWideViewPort(zoomEnabled);

			webView.setDownloadListener(new Website227456DownloadListener(this));

			String intentPage = "";
			Intent intent = getIntent();
			if (intent != null) {
				intentPage = intent.getStringExtra("com.miriro.BanglaIslamicBooks.NAVIGATION_PAGE");
			}

			if (intentPage != null && !intentPage.equals("")) {
				String pageUrl = "file:///android_asset/Website227456" + intentPage;
				webView.loadUrl(pageUrl);
			} else if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState); // Restore the WebView
				// into it's old
				// state.
			} else {
				// With neither an extra nor saved state, the start URL comes from the string
				// resource.
				webView.loadUrl(getString(R.string.Website227456_webview_content));
			}

			AdManager.attach(
				this,
				(LinearLayout) findViewById(R.id.contentLayout),
				AdPosition.NONE);

			AnalyticsHelper.init(this);
		}

	@Override
		protected Dialog onCreateDialog(int id) {
			Dialog dialog = null;
			// Dialog id 0 comes from DialogFactory; every other id is left to the superclass.
			switch (id) {
				case 0:
					dialog = DialogFactory.createDialog(this);
					break;
				default:
					dialog = super.onCreateDialog(id);
					break;
			}
			return dialog;
		}

	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			MenuInflater inflater = getSupportMenuInflater();
			inflater.inflate(R.menu.webview_options_menu, menu);
			inflater.inflate(R.menu.default_options_menu, menu);
			refreshItem = menu.findItem(R.id.refresh);
			if (progressVisible)
			{
				showProgress();
			}

			return super.onCreateOptionsMenu(menu);
		}

	@Override
		protected void onPrepareDialog(int id, Dialog dialog) {
			super.onPrepareDialog(id, dialog);
		}

	@Override
		protected void onDestroy() {
			AdManager.onDestroy(this);
			super.onDestroy();
		}

	@Override
		protected void onPause() {
			AdManager.pause();
			AdManager.onPause(this);
			super.onPause();

			callWebViewMethod("onPause");
			CookieSyncManager.getInstance().stopSync();		
		}

	@Override
		protected void onResume() {
			super.onResume();

			callWebViewMethod("onResume");
			CookieSyncManager.getInstance().startSync();

			AdManager.onResume(this);
		}

	@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// Stores the WebView history in the bundle that a later onCreate hands to
			// restoreState.
			webView.saveState(outState);
		}

	@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean result = true;

			// Returns false only when the item is not refresh and neither ActionBarUtils nor the
			// superclass handles it.
			switch (item.getItemId()) {
				case R.id.refresh: {
					if (webView != null)
					{
						webView.reload();
					}
					break;
				}
				default:
				if (!ActionBarUtils.handleOptionsItem(this, item)) {
					if (!super.onOptionsItemSelected(item)) {
						result = false;
					}
				}
				break;
			}
			return result;
		}

	@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean result = false;
			// The back key goes back one page in the WebView while history allows; otherwise the
			// superclass handles it.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
				webView.goBack();
				result = true;
			} else {
				result = super.onKeyDown(keyCode, event);
			}

			return result;
		}

	@Override
		protected void onStart() {
			super.onStart();
			AdManager.onStart(this);
			// Runs on every start, so the theme is reapplied whenever the activity becomes visible
			// again.
			ActionBarUtils.refreshTheme(getSupportActionBar(), themeId);
		}

	@Override
		protected void onStop() {
			super.onStop();
			AdManager.stop();
		}
}
