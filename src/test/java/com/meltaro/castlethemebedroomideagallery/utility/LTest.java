/*
 * Logs through L's tagged and untagged calls and checks Robolectric's captured log. Untagged
 * entries are expected under Constants.APP_NAME and class-tagged ones under the class's full name.
 * The level, message text and the exception's text and stack trace must appear in the stored
 * message.
 */
package com.meltaro.castlethemebedroomideagallery.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.meltaro.castlethemebedroomideagallery.config.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LTest {

    @Test
    public void logsUnderAppNameOrClassName() {
        L.info("started");
        L.warn(LTest.class, "slow");
        List<ShadowLog.LogItem> app = ShadowLog.getLogsForTag(Constants.APP_NAME);
        // Only the untagged call is expected under the app-name tag, so the class-tagged warning
        // must go under its own tag.
        assertEquals(1, app.size());
        assertEquals(Log.INFO, app.get(0).type);
        assertEquals("started", app.get(0).msg);
        assertEquals("slow", ShadowLog.getLogsForTag(LTest.class.getName()).get(0).msg);
    }

    @Test
    public void exceptionFormsLogMessageAndStackTraceAsText() {
        L.error("failed", new IllegalStateException("boom"));
        L.error(LTest.class, "failed", new IllegalStateException("bang"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(Constants.APP_NAME).get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg.startsWith("failed"));
        assertTrue(item.msg.contains("java.lang.IllegalStateException: boom"));
        // The stack trace must include a frame from this test class, not just the exception's
        // summary line.
        assertTrue(item.msg.contains("at " + LTest.class.getName()));
        assertTrue(ShadowLog.getLogsForTag(LTest.class.getName()).get(0).msg
                .matches("(?s)failed\\R+java.lang.IllegalStateException: bang.*"));
    }
}
