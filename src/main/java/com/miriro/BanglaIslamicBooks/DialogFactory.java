/*
 * Builds the About dialog, reading the version name from the package manager on each call and
 * putting it into the version string under the app's name as title.
 */
package com.miriro.BanglaIslamicBooks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/** Makes the About dialog: the app's name and its version. */
final class DialogFactory {

	private DialogFactory() {
	}

	static Dialog createDialog(Activity activity) {
		String version;
		try {
			version = activity.getPackageManager()
					.getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Looking up the app's own package should not fail, so a failure is raised as an
			// unchecked error instead of showing a dialog with no version.
			throw new IllegalStateException(e);
		}
		// The OK button has no listener, so pressing it only dismisses the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(activity.getString(R.string.version, version))
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
