/*
 * Exit confirmation that shows itself when constructed: Yes ends the whole process with
 * System.exit(0), while No calls cancelClickListener, which does nothing unless a subclass
 * overrides it.
 */
package com.meltaro.castlethemebedroomideagallery.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.meltaro.castlethemebedroomideagallery.config.Constants;

public class ExitAlert extends AlertDialog.Builder {

	public ExitAlert(Context context) {
		super(context);
		setTitle(Constants.APP_NAME);
		setMessage("Confirm to close application?");
		setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				System.exit(0);
			}
		});
		setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				cancelClickListener();
			}
		});
		// Back and outside taps are ignored, so the dialog stays until Yes or No.
		setCancelable(false);
		show();
	}

	public void okClickListener(int pos) {
	}

	public void okClickListener() {
	}

	public void cancelClickListener() {
	}
}
