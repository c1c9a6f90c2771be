/*
 * Picks the gallery's or the favourites' image identifiers from DBUtil, depending on the intent's
 * favourites flag, and shows the one at the intent's index in a GestureImageView that fills the
 * screen. Pressing back opens an ExitAlert instead of closing the activity straight away.
 */
package com.meltaro.castlethemebedroomideagallery;

import android.app.Activity;
import android.os.Bundle;

import com.meltaro.castlethemebedroomideagallery.classes.gestureimageview.GestureImageView;
import com.meltaro.castlethemebedroomideagallery.config.StringUtils;
import com.meltaro.castlethemebedroomideagallery.dialogs.ExitAlert;
import com.meltaro.castlethemebedroomideagallery.utility.DBUtil;

import java.util.ArrayList;

/**
 * Launcher: shows one image of the gallery, or of the favourites, in a GestureImageView.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing favourites extra defaults to false, so a plain launch shows the full gallery.
		ArrayList<Integer> images = getIntent().getBooleanExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, false)
				? DBUtil.getFavoriteImagesIdentifiers(this) : DBUtil.getImagesIdentifiers(this);
		// A missing index extra defaults to 0, so the first image of the chosen list is shown.
		int index = getIntent().getIntExtra(StringUtils.EXTRA_IMAGE_INDEX, 0);
		GestureImageView imageView = new GestureImageView(this);
		// An index past the list's end leaves the view empty.
		if (index < images.size()) {
			imageView.setImageResource(images.get(index));
		}
		setContentView(imageView);
	}

	@Override
	public void onBackPressed() {
		// The default back handling is never called, so leaving the activity depends on the user's
		// choice in the dialog.
		new ExitAlert(this);
	}
}
