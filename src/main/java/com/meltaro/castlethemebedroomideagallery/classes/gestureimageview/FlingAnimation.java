package com.meltaro.castlethemebedroomideagallery.classes.gestureimageview;

/**
 * Fling that decays velocity by a fixed factor on each update call, not per unit of time.
 */
public class FlingAnimation implements Animation {
	private float velocityX;
	private float velocityY;
	private float factor = 0.95f;
	private float threshold = 10;
	private FlingAnimationListener listener;

	@Override
	public boolean update(GestureImageView view, long elapsedTime) {

		// Elapsed time is in milliseconds; velocities are per second
		float dx = velocityX * (elapsedTime / 1000f);
		float dy = velocityY * (elapsedTime / 1000f);

		// At 0.95 a velocity of 1000 needs about 90 calls to fall to 10.
		velocityX *= factor;
		velocityY *= factor;

		// Continues while either axis stays above threshold.
		boolean keepRunning = (Math.abs(velocityX) > threshold) || (Math.abs(velocityY) > threshold);

		if (listener != null) {
			listener.onMove(dx, dy);

			// onComplete fires once, right after the final onMove.
			if (!keepRunning) {
				listener.onComplete();
			}
		}
		return keepRunning;
	}

	/**
	 * @param velocityX
	 *            the velocityX to set
	 */
	public void setVelocityX(float velocityX) {
		this.velocityX = velocityX;
	}

	/**
	 * @param velocityY
	 *            the velocityY to set
	 */
	public void setVelocityY(float velocityY) {
		this.velocityY = velocityY;
	}

	/**
	 * @param factor
	 *            the factor to set
	 */
	public void setFactor(float factor) {
		this.factor = factor;
	}

	/**
	 * @param listener
	 *            the listener to set
	 */
	public void setListener(FlingAnimationListener listener) {
		this.listener = listener;
	}
}
