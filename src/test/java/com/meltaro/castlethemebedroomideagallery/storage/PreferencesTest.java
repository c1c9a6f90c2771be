/*
 * Checks that a value written through one Preferences instance can be read through another made
 * from a different Context. It also checks that a missing key returns the given default, and that
 * the value sits in the private shared-preferences file named by PREFS_PRIVATE.
 */
package com.meltaro.castlethemebedroomideagallery.storage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void valuePersistsInPrivateFileAndAbsentKeyGivesDefault() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        new Preferences(activity).putValue("theme", "dark");

        // The application context is used here, so the check does not depend on the instance or
        // Context that wrote the value.
        Preferences other = new Preferences(RuntimeEnvironment.getApplication());
        assertEquals("dark", other.getValue("theme", "light"));
        assertEquals("light", other.getValue("missing", "light"));
        // Reads the file directly, without going through Preferences, to confirm where the value
        // is stored.
        assertEquals("dark", activity.getSharedPreferences(Preferences.PREFS_PRIVATE,
                Context.MODE_PRIVATE).getString("theme", null));
    }
}
