/*
 * Receives each fling step's offset, then onComplete on the stopping step.
 */
package com.meltaro.castlethemebedroomideagallery.classes.gestureimageview;

public interface FlingAnimationListener {
    public void onMove(float dx, float dy);

    public void onComplete();
}
