package com.meltaro.castlethemebedroomideagallery.config;

/**
 * Intent extra keys; sender and receiver must use the same constant.
 */
public class StringUtils {

	/* Variables used as intent extras:Start */
	public static final String EXTRA_SELECTED_CONTACT = "SELECTED_CONTACT";
	public static final String EXTRA_IMAGE_INDEX = "IMAGE_INDEX";
	public static final String EXTRA_IS_SHOWING_FAVORITES="IS_SHOWING_FAVORITES";
	/* Variables used as intent extras:End */
	
}
