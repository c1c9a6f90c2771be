/*
 * Checks each AppAlert constructor form and ExitAlert through the latest dialog Robolectric
 * recorded. Each test builds a dialog, reads its title, message or input view, presses a button,
 * taps an item or cancels, then drains the main looper. It then compares the hooks recorded in
 * calls. Building a dialog is enough to show it, since no test calls show.
 */
package com.meltaro.castlethemebedroomideagallery.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meltaro.castlethemebedroomideagallery.config.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * A plain Activity is enough to host the dialogs, so the app's own activities stay out of
     * these tests.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<Object> calls = new ArrayList<>();

    /**
     * Returns the dialog most recently shown by any constructor under test.
     */
    private static AlertDialog shown() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idling after the click runs the handlers and the dismissal that the click queued.
     */
    private static void press(int button) {
        shown().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageOkCallsOkHook() {
        new AppAlert(activity, "Saved") {
            public void okClickListener() {
                calls.add("ok");
            }
        };
        assertEquals(Constants.APP_NAME, shadowOf(shown()).getTitle().toString());
        assertEquals("Saved", shadowOf(shown()).getMessage().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("ok"), calls);
    }

    @Test
    public void numberInputKeepsFiveDigitsAndHandsOnText() {
        // The number-input form puts an EditText as the first child of the dialog's custom view.
        new AppAlert(activity, "How many?", AppAlert.TYPE_INPUT_NUMBER) {
            public void okClickListener(String value) {
                calls.add(value);
            }
        };
        EditText input = (EditText) ((ViewGroup) shadowOf(shown()).getView()).getChildAt(0);
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType());
        // Seven digits go in. The expected value is the first five, 12345, handed to the String
        // overload of the hook.
        input.setText("1234567");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("12345"), calls);
    }

    @Test
    public void otherTypeIsPlainMessage() {
        // A type string other than the number-input one falls back to a plain message with an OK
        // button.
        new AppAlert(activity, "Note", "Other") {
            public void okClickListener() {
                calls.add("ok");
            }
        };
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("ok"), calls);
    }

    @Test
    public void yesNoCallsItsHooks() {
        class YesNo extends AppAlert {
            YesNo(String msg) {
                // The boolean form adds a negative button whose press reaches cancelClickListener.
                super(activity, msg, true);
            }

            YesNo(String code, String msg) {
                // The code is appended to the title after " : ". For example, E42 gives the app
                // name followed by " : E42".
                super(activity, code, msg, true);
            }

            public void okClickListener() {
                calls.add("yes");
            }

            public void cancelClickListener() {
                calls.add("no");
            }
        }
        new YesNo("Delete?");
        assertEquals(Constants.APP_NAME, shadowOf(shown()).getTitle().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        new YesNo("E42", "Delete?");
        assertEquals(Constants.APP_NAME + " : E42", shadowOf(shown()).getTitle().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("yes", "no"), calls);
    }

    @Test
    public void listHandsOnTappedIndexOrCancel() {
        class Choice extends AppAlert {
            Choice() {
                super(activity, "Pick", new String[] {"a", "b", "c"});
            }

            public void okClickListener(int pos) {
                calls.add(pos);
            }

            public void cancelClickListener() {
                calls.add("cancel");
            }
        }
        new Choice();
        // Tapping the third item hands its zero-based index, 2, to okClickListener(int).
        shadowOf(shown()).clickOnItem(2);
        new Choice();
        // Cancelling the dialog, as back or a tap outside would, reaches cancelClickListener
        // instead of any item hook.
        shown().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(2, "cancel"), calls);
    }

    @Test
    public void exitNoKeepsAppRunning() {
        new ExitAlert(activity) {
            public void cancelClickListener() {
                calls.add("no");
            }
        };
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("no"), calls);
        // Pressing no runs the cancel hook and leaves the host activity open.
        assertFalse(activity.isFinishing());
    }
}
