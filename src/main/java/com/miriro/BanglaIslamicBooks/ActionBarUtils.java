package com.miriro.BanglaIslamicBooks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/** Sets up the screens' action bar: its navigation, its theme and the shared menu items. */
final class ActionBarUtils {

	private ActionBarUtils() {
	}

	/** The theme that the manifest gives the screen, else the application's. */
	static int getThemeId(Activity activity) {
		try {
			return activity.getPackageManager()
					.getActivityInfo(activity.getComponentName(), 0).getThemeResource();
		} catch (PackageManager.NameNotFoundException e) {
			return activity.getApplicationInfo().theme;
		}
	}

	static void setupNavigation(ActionBar actionBar, boolean showUp, NavigationHelper target) {
		actionBar.setDisplayHomeAsUpEnabled(showUp);
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
				actionBar.getThemedContext(), R.layout.sherlock_spinner_item, target.titles);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(adapter, target);
		actionBar.setSelectedNavigationItem(target.selected);
	}

	/** Gives the bar the background of the theme's action-bar style. */
	static void applyTheme(ActionBar actionBar, int themeId) {
		Context context = actionBar.getThemedContext();
		TypedArray theme = context.obtainStyledAttributes(themeId, new int[] { R.attr.actionBarStyle });
		int style = theme.getResourceId(0, 0);
		theme.recycle();
		TypedArray bar = context.obtainStyledAttributes(style, new int[] { android.R.attr.background });
		actionBar.setBackgroundDrawable(bar.getDrawable(0));
		bar.recycle();
	}

	static void refreshTheme(ActionBar actionBar, int themeId) {
		if (actionBar != null) {
			applyTheme(actionBar, themeId);
		}
	}

	/** Answers the About item of default_options_menu; any other item is not taken. */
	static boolean handleOptionsItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
