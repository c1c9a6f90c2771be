/*
 * Callback that receives one movement step as x and y offsets.
 */
package com.meltaro.castlethemebedroomideagallery.classes.gestureimageview;

public interface MoveAnimationListener {
	public void onMove(float dx, float dy);
}
