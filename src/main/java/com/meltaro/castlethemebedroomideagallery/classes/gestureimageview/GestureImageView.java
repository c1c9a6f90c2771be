/*
 * Moves the shown image with flings. Each fling sets the FlingAnimation's velocity and starts a
 * chain of frames, one every 16 ms. On each frame the animation gets the time since the last
 * frame, and its listener adds each step to one shared matrix. The chain reposts itself until
 * update returns false.
 */
package com.meltaro.castlethemebedroomideagallery.classes.gestureimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows an image that a fling moves: each frame runs the FlingAnimation and moves the image
 * matrix by its step, until the animation ends.
 */
public class GestureImageView extends ImageView {
	private static final long FRAME_MILLIS = 16;
	private final Matrix matrix = new Matrix();
	private final FlingAnimation flingAnimation = new FlingAnimation();
	private final GestureDetector gestureDetector;
	private long lastFrameTime;

	/**
	 * The time passed in is measured, not assumed to be 16 ms, so a late frame moves the image
	 * further. The frame is reposted only while update returns true.
	 */
	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (flingAnimation.update(GestureImageView.this, now - lastFrameTime)) {
				lastFrameTime = now;
				postDelayed(this, FRAME_MILLIS);
			}
		}
	};

	public GestureImageView(Context context) {
		super(context);
		// Without the MATRIX scale type, the matrix set by setImageMatrix would not position the
		// image.
		setScaleType(ScaleType.MATRIX);
		flingAnimation.setListener(new FlingAnimationListener() {
			public void onMove(float dx, float dy) {
				// postTranslate adds to the earlier translation, so steps add up. For example,
				// steps of 5 and 3 leave the image 8 px along.
				matrix.postTranslate(dx, dy);
				setImageMatrix(matrix);
			}

			public void onComplete() {
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Cancels any running chain, so a new fling never runs two frame loops on the same
				// matrix.
				removeCallbacks(frame);
				flingAnimation.setVelocityX(velocityX);
				flingAnimation.setVelocityY(velocityY);
				// Resets the clock, so the first frame's elapsed time is about one frame and not
				// the time since an earlier fling.
				lastFrameTime = SystemClock.uptimeMillis();
				postDelayed(frame, FRAME_MILLIS);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		// Returning true even for ACTION_DOWN makes Android deliver the later move and up events
		// that the detector needs to see a fling.
		return true;
	}
}
