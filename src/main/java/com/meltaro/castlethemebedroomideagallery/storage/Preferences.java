/*
 * Reads and writes strings in one private SharedPreferences file, named by appending
 * "_PREFS_PRIVATE" to the app name. All three constructors open that same file and differ only in
 * which context field they fill; the other field stays null. getValue returns the default when the
 * key is absent.
 */
package com.meltaro.castlethemebedroomideagallery.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;

import com.meltaro.castlethemebedroomideagallery.config.Constants;

public class Preferences {
	public static final String PREFS_PRIVATE = Constants.APP_NAME
			+ "_PREFS_PRIVATE";
	private SharedPreferences prefsPrivate;
	private Activity activity = null;
	private Context context = null;

	public Preferences(Activity thisActivity) {
		this.activity = thisActivity;
		this.prefsPrivate = activity.getSharedPreferences(PREFS_PRIVATE,
				Context.MODE_PRIVATE);
	}

	public Preferences(Context context) {
		this.context = context;
		this.prefsPrivate = this.context.getSharedPreferences(PREFS_PRIVATE,
				Context.MODE_PRIVATE);
	}

	public Preferences(PreferenceActivity thisActivity) {
		this.activity = thisActivity;
		this.prefsPrivate = activity.getSharedPreferences(PREFS_PRIVATE,
				Context.MODE_PRIVATE);
	}

	/**
	 * Returns defaultValue when the key is absent.
	 */
	public String getValue(String keyValue, String defaultValue) {
		return prefsPrivate.getString(keyValue, defaultValue);
	}

	public void putValue(String keyValue, String strValue) {
		SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
		prefsPrivateEditor.putString(keyValue, strValue);
		// commit() blocks until the write reaches storage; each putValue opens and commits its own
		// editor, so n puts mean n separate writes.
		prefsPrivateEditor.commit();
	}
}
