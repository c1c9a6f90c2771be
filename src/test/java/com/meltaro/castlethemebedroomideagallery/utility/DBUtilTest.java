/*
 * Checks DBUtil's two lookups against real resources and a real tblFavorites table that
 * Robolectric starts empty for each test. addFavorites is public and static so MainActivityTest
 * can seed favourites the same way. The tests cover the order of the gallery, the order of the
 * favourites, skipping unknown names, and leaving no cursor open.
 */
package com.meltaro.castlethemebedroomideagallery.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.meltaro.castlethemebedroomideagallery.R;
import com.meltaro.castlethemebedroomideagallery.storage.DBConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Each name goes in as a bound argument. Opening the writable database creates the table on
     * first use, and closing it afterwards means later readers open their own connection.
     */
    public static void addFavorites(Context context, String... names) {
        DBConnection db = new DBConnection(context);
        for (String name : names) {
            db.getWritableDatabase().execSQL("INSERT INTO tblFavorites (ImageID) VALUES (?)",
                    new Object[] {name});
        }
        db.close();
    }

    @Test
    public void imagesComeInOrderUpToFirstMissingNumber() {
        // Only img_1 to img_3 exist, so the gallery stops at the first missing number and keeps
        // numeric order.
        assertEquals(Arrays.asList(R.drawable.img_1, R.drawable.img_2, R.drawable.img_3),
                DBUtil.getImagesIdentifiers(activity));
    }

    @Test
    public void favoritesFollowRowsAndSkipUnknownNames() {
        assertTrue(DBUtil.getFavoriteImagesIdentifiers(activity).isEmpty());
        // img_9 has no drawable and is dropped. The rest keep row order, so img_3 comes before
        // img_1.
        addFavorites(activity, "img_3", "img_9", "img_1");
        assertEquals(Arrays.asList(R.drawable.img_3, R.drawable.img_1),
                DBUtil.getFavoriteImagesIdentifiers(activity));
    }

    @Test
    public void favoritesLeaveNoCursorOpen() {
        addFavorites(activity, "img_2");
        // Clearing earlier records means any close-guard error must come from the lookup below,
        // for example a cursor left open.
        ShadowCloseGuard.reset();
        DBUtil.getFavoriteImagesIdentifiers(activity);
        assertTrue(ShadowCloseGuard.getErrors().isEmpty());
    }
}
