/*
 * Checks flinging at two levels. First, a real swipe on the activity's GestureImageView is played
 * on Robolectric's paused main looper, and the test follows the image matrix's translation frame
 * by frame until nothing is scheduled. Second, a FlingAnimation is driven directly with fixed 16
 * ms steps, and the test records the order of its listener calls.
 */
package com.meltaro.castlethemebedroomideagallery.classes.gestureimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.meltaro.castlethemebedroomideagallery.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GestureImageViewTest {

    private static float[] translation(GestureImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // Only the X and Y translation entries of the 3x3 matrix are kept.
        return new float[] {values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    @Test
    public void flingMovesImageOverManyFramesThenStops() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GestureImageView view = (GestureImageView) ((ViewGroup) activity
                .findViewById(android.R.id.content)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The swipe moves 30 px along x every 10 ms and never moves along y, so the fling's
        // velocity is positive in x and zero in y.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 130, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 160, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 160, 100, 0));

        // Advances the clock by one frame interval, so only the first posted frame runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        float firstStep = translation(view)[0];
        assertTrue(firstStep > 0);
        // Five seconds is far longer than the fling, so every remaining frame runs, up to the
        // frame where update returns false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        float[] end = translation(view);
        // A total of more than ten first steps shows that the motion went on over many frames.
        assertTrue(end[0] > 10 * firstStep);
        assertEquals(0f, end[1], 0f);
        // With nothing queued, the frame chain has stopped reposting itself.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void flingAlongOneAxisRunsUntilSlowThenCompletesOnce() {
        List<String> events = new ArrayList<>();
        FlingAnimation fling = new FlingAnimation();
        fling.setVelocityX(1000);
        fling.setListener(new FlingAnimationListener() {
            public void onMove(float dx, float dy) {
                assertTrue(dx > 0);
                assertEquals(0f, dy, 0f);
                events.add("move");
            }

            public void onComplete() {
                events.add("complete");
            }
        });
        // steps starts at 1 to count the last call, the one that returns false.
        int steps = 1;
        while (fling.update(null, 16)) {
            steps++;
        }
        assertTrue(steps > 1);
        // The events are one move per update call plus a single complete at the end. For example,
        // three calls give move, move, move, complete: a size of 4, complete at index 3 and the
        // last move at index 2.
        assertEquals(steps + 1, events.size());
        assertEquals("complete", events.get(steps));
        assertEquals(steps - 1, events.lastIndexOf("move"));
    }
}
