/*
 * Alert dialogs that show themselves: each constructor sets the title, message and buttons on the
 * builder and then calls show(), so creating an instance puts the dialog on screen at once. Clicks
 * are routed to the empty okClickListener and cancelClickListener hooks, which a subclass
 * overrides to react; the overload invoked tells which dialog shape fired. There are five shapes:
 * plain OK, OK with an optional numeric field, Yes/No with a code in the title, plain Yes/No, and
 * a list picker. The input field is the only state shared between a constructor and its click
 * handler.
 */
package com.meltaro.castlethemebedroomideagallery.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meltaro.castlethemebedroomideagallery.config.Constants;

public class AppAlert extends AlertDialog.Builder {
    public static final String TYPE_INPUT_NUMBER = "Numeric";
    /**
     * Stays null unless the numeric variant is built; the OK handler tests it to choose between
     * the String and no-argument hook.
     */
    EditText input = null;
    public final static String APP_NAME = Constants.APP_NAME;

    public AppAlert(Context context, String msg) {
        super(context);
        setTitle(APP_NAME);
        setMessage(msg);
        setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        okClickListener();
                    }
                });
        // Back and outside taps are ignored, so OK is the only way to close this dialog.
        setCancelable(false);
        show();
    }

    public AppAlert(Context context, String msg, String sType) {
        super(context);

        // Set the Display Title
        setTitle(APP_NAME);

        // Set the Display Message
        setMessage(msg);

        // A null sType throws NullPointerException here; any value other than "Numeric" gives a
        // plain OK dialog with no field.
        if (sType.equals(TYPE_INPUT_NUMBER)) {
            input = new EditText(context);
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // TYPE_CLASS_NUMBER without sign or decimal flags plus this filter allows at most five
            // digits, so the largest entry is 99999.
            setEditTextMaxLength(input, 5);

            // Set a layout params for the EditText
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Set a layout for the AlertDialog
            LinearLayout lyt = new LinearLayout(context);
            // Padding is in raw pixels, so the inset shrinks visually on denser screens.
            lyt.setPadding(20, 0, 20, 0);

            // Set the created layout-params to the Edit-Text
            input.setLayoutParams(lparams);

            // Add the EditText to the created layout
            lyt.addView(input);

            // Set the created layout to the AlertDialog
            setView(lyt);
        }

        // Set the OK button
        setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        if (input != null) {
                            // The text may be empty if nothing was typed; callers parsing it as a
                            // number must handle that.
                            String sVal = input.getText().toString();
                            okClickListener(sVal);
                        } else {
                            okClickListener();
                        }
                    }
                });

        // Cancelable, and no cancel listener is set, so dismissing with back calls neither hook.
        setCancelable(true);
        show();
    }

    public AppAlert(Context context, String sMsgCode, String msg,
                    boolean isYesNoAlert) {
        super(context);
        // For example, code "E01" yields a title of the app name followed by " : E01".
        setTitle(APP_NAME + " : " + sMsgCode);
        setMessage(msg);

        setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Yes button clicked
                        okClickListener();
                    }
                });
        setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // No Button Clicked
                        cancelClickListener();
                    }
                });
        // Not cancelable, so the user must choose Yes or No.
        setCancelable(false);
        show();
    }

    /**
     * Same as the coded Yes/No dialog but with the bare app name as title; the two differ in
     * signature only by the extra leading String.
     */
    public AppAlert(Context context, String msg, boolean isYesNoAlert) {
        super(context);
        setTitle(APP_NAME);
        setMessage(msg);

        setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Yes button clicked
                        okClickListener();
                    }
                });
        setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // No Button Clicked
                        cancelClickListener();
                    }

                });
        setCancelable(false);
        show();
    }

    public AppAlert(Context context, String msg, String[] items) {
        super(context);
        // Here msg becomes the title and the item list fills the body; no message is set.
        setTitle(msg);
        setItems(items, new DialogInterface.OnClickListener() {
            // which is the zero-based index into items, passed straight to okClickListener(int).
            public void onClick(DialogInterface dialog, int which) {
                // Item selected
                okClickListener(which);
            }
        });
        // Only back or outside taps reach this; choosing an item closes the dialog without calling
        // cancelClickListener.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelClickListener();
            }
        });
        setCancelable(true);
        show();
    }

    /**
     * Replaces every filter already on the field with this one length filter.
     */
    public void setEditTextMaxLength(EditText edt_text, int length) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        edt_text.setFilters(filterArray);
    }

    public void okClickListener(int pos) {
    }

    public void okClickListener() {
    }

    public void okClickListener(String value) {
    }

    public void cancelClickListener() {
    }
}
