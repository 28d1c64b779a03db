package com.miriro.BanglaIslamicBooks;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

import java.util.Arrays;

/**
 * The one list of the app's screens, in order, each with its title. A target made for a screen
 * gives the action bar's list navigation its titles and selection, and starts the screen chosen.
 */
public class NavigationHelper implements ActionBar.OnNavigationListener {

	private static final Class<?>[] SCREENS = {
		Website227455.class, Website227456.class, Website227457.class };
	private static final int[] TITLES = {
		R.string.Website227455_title, R.string.Website227456_title, R.string.Website227457_title };

	private Activity activity;
	CharSequence[] titles;
	int selected;

	/** Only "list" navigation is offered: a drop-down of the screens' titles. */
	NavigationHelper getNavigationTarget(Activity activity, String mode) {
		NavigationHelper target = new NavigationHelper();
		target.activity = activity;
		target.titles = new CharSequence[TITLES.length];
		for (int i = 0; i < TITLES.length; i++) {
			target.titles[i] = activity.getText(TITLES[i]);
		}
		target.selected = Arrays.asList(SCREENS).indexOf(activity.getClass());
		return target;
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// The current screen is reported while the bar is laid out; it starts nothing.
		if (itemPosition != selected) {
			activity.startActivity(new Intent(activity, SCREENS[itemPosition]));
		}
		return true;
	}
}
