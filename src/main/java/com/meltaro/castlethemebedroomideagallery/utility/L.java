/*
 * Static logging layer over android.util.Log, switched on or off by CAN_LOG, which is copied from
 * Constants.DEBUG when the class loads. Overloads taking a Class use that class's fully qualified
 * name as the tag; the rest use TAG, the app name. The Exception overloads render the stack trace
 * to text through a StringWriter and PrintWriter, then pass it down the plain error path, so the
 * trace arrives inside the message text rather than as Log's throwable argument.
 */
package com.meltaro.castlethemebedroomideagallery.utility;

import android.util.Log;

import com.meltaro.castlethemebedroomideagallery.config.Constants;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class L {

    /**
     * Public and non-final, so any caller can retag every later TAG-based entry.
     */
    public static String TAG = Constants.APP_NAME;

    /**
     * Nothing here changes it after load, so logging is on or off for the whole process.
     */
    private static boolean CAN_LOG = Constants.DEBUG;

    /**
     * Private so the class is used only through its static methods.
     */
    private L() {
    }

    public static void debug(Class<?> clazz, String message) {
        if (CAN_LOG) {
            // getName gives the package-qualified name, e.g. com.example.Foo rather than Foo.
            Log.d(clazz.getName(), message);
        }

    }

    public static void info(Class<?> clazz, String message) {
        if (CAN_LOG) {
            Log.i(clazz.getName(), message);
        }

    }

    public static void warn(Class<?> clazz, String message) {
        if (CAN_LOG) {
            Log.w(clazz.getName(), message);
        }

    }

    public static void warn(Class<?> clazz, String message, Throwable t) {
        if (CAN_LOG) {

            Log.w(clazz.getName(), message, t);
        }

    }

    public static void error(Class<?> clazz, String message) {
        if (CAN_LOG) {
            Log.e(clazz.getName(), message);
        }
    }

    public static void error(Class<?> clazz, String message, Throwable t) {
        if (CAN_LOG) {
            Log.e(clazz.getName(), message, t);
        }

    }

    /**
     * Flattens the message and the stack trace into one message entry. The trace is built even
     * when CAN_LOG is false, then discarded.
     */
    public static void error(Class<?> clazz, String message, Exception ex) {
        Writer result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        ex.printStackTrace(printWriter);
        String stacktrace = result.toString();
        printWriter.close();
        // Example: message "Load failed" becomes "Load failed" followed by a newline and then the
        // full trace text, as one entry.
        error(clazz, message + "\n" + stacktrace);
    }

    /**
     * Behaves exactly like info(String): info level under TAG.
     */
    public static void log(String message) {
        if (CAN_LOG) {
            Log.i(TAG, message);
        }

    }

    public static void debug(String message) {
        if (CAN_LOG) {
            Log.d(TAG, message);
        }

    }

    public static void info(String message) {
        if (CAN_LOG) {
            Log.i(TAG, message);
        }

    }

    public static void warn(String message) {
        if (CAN_LOG) {
            Log.w(TAG, message);
        }

    }

    public static void warn(String message, Throwable t) {
        if (CAN_LOG) {
            Log.w(TAG, message, t);
        }

    }

    public static void error(String message) {
        if (CAN_LOG) {
            Log.e(TAG, message);
        }

    }

    public static void error(String message, Throwable t) {
        if (CAN_LOG) {
            Log.e(TAG, message, t);
        }

    }

    /**
     * An Exception argument resolves here rather than to the Throwable overload, being more
     * specific, so the trace arrives as message text after the message.
     */
    public static void error(String message, Exception ex) {
        Writer result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        ex.printStackTrace(printWriter);
        String stacktrace = result.toString();
        printWriter.close();
        error(message + "\n" + stacktrace);
    }

    /**
     * The trace text alone is the message; a null e throws NullPointerException at
     * printStackTrace.
     */
    public static void error(Exception e) {
        Writer result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);
        String stacktrace = result.toString();
        printWriter.close();
        error(stacktrace);
    }

}
