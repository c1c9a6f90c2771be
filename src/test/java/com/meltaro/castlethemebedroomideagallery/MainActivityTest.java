/*
 * Runs MainActivity under Robolectric with different intents. The tests check which drawable
 * resource the content view shows, for the gallery or the favourites and for a given index. They
 * also check that back opens a dialog whose negative button keeps the activity open.
 */
package com.meltaro.castlethemebedroomideagallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meltaro.castlethemebedroomideagallery.config.StringUtils;
import com.meltaro.castlethemebedroomideagallery.utility.DBUtilTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup drives the activity through create, start and resume, so its content view exists when
     * the test reads it.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static ImageView imageOf(MainActivity activity) {
        // The activity's only view is the one passed to setContentView, so it is child 0 of the
        // content frame.
        return (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static int shownResId(MainActivity activity) {
        // Robolectric's shadow records which resource id the drawable came from, so the test can
        // compare it with R.drawable values.
        return shadowOf(imageOf(activity).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsImageAtIndexOfGallery() {
        // The launch intent has no extras, so it shows index 0 of the gallery, which is img_1.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(R.drawable.img_1, shownResId(start(launcher)));
        Intent third = new Intent(launcher).putExtra(StringUtils.EXTRA_IMAGE_INDEX, 2);
        assertEquals(R.drawable.img_3, shownResId(start(third)));
    }

    @Test
    public void showsFavoritesWhenAskedAndNothingWhenNone() {
        Intent favorites = new Intent().putExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, true);
        // With no favourite rows the list is empty, index 0 is not below size 0, and no image is
        // set.
        assertNull(imageOf(start(favorites)).getDrawable());
        DBUtilTest.addFavorites(RuntimeEnvironment.getApplication(), "img_2");
        // After one row naming img_2, that row's image is at index 0 of the favourites.
        assertEquals(R.drawable.img_2, shownResId(start(favorites)));
    }

    @Test
    public void backAsksBeforeLeavingAndNoStays() {
        MainActivity activity = start(new Intent());
        // Both key events are sent, because back handling completes on the key-up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work queued by the button click, so the dialog state is final before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
    }
}
