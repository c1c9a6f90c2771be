/*
 * Per-step animation hook; FlingAnimation's update returns true while it should keep running.
 */
package com.meltaro.castlethemebedroomideagallery.classes.gestureimageview;

public interface Animation {
    public boolean update(GestureImageView view, long elapsedTime);
}
