package com.meltaro.castlethemebedroomideagallery.utility;

import android.app.Activity;
import android.database.Cursor;

import com.meltaro.castlethemebedroomideagallery.storage.DBConnection;

import java.util.ArrayList;

public class DBUtil {

    public static final String prefix = "img_";

    /**
     * Gets the list of resource identifiers of the drawables named {@value #prefix} followed by a running number starting at 1.
     *
     *
     * @param activity the activity context.
     *
     *
     * @return Returns an arrayList containing all the drawable image identifiers
     */
    public static ArrayList<Integer> getImagesIdentifiers(Activity activity) {
        int imgnum = 1;
        ArrayList<Integer> arrLstImages = new ArrayList<Integer>();
        int resID = 0;
        // Probes img_1, img_2, … and stops at the first missing name: img_1, img_2, img_4 yields
        // two ids, no img_1 yields an empty list.
        do{
            String id = prefix + imgnum;

            // getIdentifier returns 0 when no such drawable exists.
            resID = activity.getResources().getIdentifier(id , "drawable", activity.getPackageName());
            if(resID != 0){
                arrLstImages.add(resID);
            }
            imgnum++;
        }while(resID != 0);
        return arrLstImages;
    }

    public static ArrayList<Integer> getFavoriteImagesIdentifiers(Activity activity) {
        ArrayList<Integer> arrLstImages = new ArrayList<Integer>();
        String sImageID = "";

         // SQL Query to get all records from tblFavorites table
        String sQuery = "SELECT * FROM tblFavorites";
        DBConnection db = new DBConnection(activity);
        db.open();
        Cursor recordSet = db.executeQuery(sQuery);

        int resID = 0;
        try {
            // A null cursor gives an empty list.
            if (recordSet != null) {
                while(recordSet.moveToNext()){
                    // Column 1 holds the drawable name; rows naming no existing drawable are skipped.
                    // Order follows the returned rows.
                    sImageID = recordSet.getString(1);
                    resID = activity.getResources().getIdentifier(sImageID , "drawable", activity.getPackageName());
                    if(resID != 0){
                        arrLstImages.add(resID);
                    }
                }
            }
        } finally {
            if (recordSet != null) {
                recordSet.close();
            }
            db.close();
        }
        return arrLstImages;
    }

}
