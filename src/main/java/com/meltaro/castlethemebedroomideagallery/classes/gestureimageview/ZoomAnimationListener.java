/*
 * Callback that receives a scale and focus point per step, then completion.
 */
package com.meltaro.castlethemebedroomideagallery.classes.gestureimageview;

public interface ZoomAnimationListener {
    public void onZoom(float scale, float focusX, float focusY);

    public void onComplete();
}
