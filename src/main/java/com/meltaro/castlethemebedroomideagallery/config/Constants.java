/*
 * App-wide constants: the title used by the dialogs and the preferences file name, and the logging
 * switch.
 */
package com.meltaro.castlethemebedroomideagallery.config;

public class Constants {

	public static final String APP_NAME = "Castle Theme Bedroom Idea Gallery";
	public static final String CRASH_REPORT_EMAIL_ID = "crash.reports@mail.example";
	public static final boolean DEBUG = true;
	
}
