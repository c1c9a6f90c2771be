/*
 * Callbacks that hand a listener a pivot position, a scale value and touch coordinates.
 */
package com.meltaro.castlethemebedroomideagallery.classes.gestureimageview;

public interface GestureImageViewListener {

    public abstract void onPosition(float pivotX, float pivotY);

    public abstract void onScale(float scale);

    public abstract void onTouch(float x, float y);

}
