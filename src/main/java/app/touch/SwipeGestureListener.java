/*
 * Turns fling gestures on a view into one of four swipe hooks, which are empty here for subclasses
 * to override. onTouch feeds each event to a GestureDetector, and the inner listener picks the
 * direction from the dominant axis of movement.
 */
package app.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public void onSwipeTop() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeBottom() {
    }

    public final class gesture extends GestureDetector.SimpleOnGestureListener {

        private gesture() {
        }

        /**
         * Returning true for the down event lets the detector, and the view through onTouch, keep
         * receiving the rest of the gesture.
         */
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            boolean result = false;
            try {
                float diffY = motionEvent1.getY() - motionEvent.getY();
                float diffX = motionEvent1.getX() - motionEvent.getX();
                // The larger of the two distances decides the axis; that distance and the velocity
                // along it must both exceed 100. For example, diffX -150, diffY 40 and horizontal
                // velocity -800 give onSwipeLeft.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100.0f && Math.abs(v) > 100.0f) {
                        if (diffX > 0.0f) {
                            SwipeGestureListener.this.onSwipeRight();
                        } else {
                            SwipeGestureListener.this.onSwipeLeft();
                        }
                        result = true;
                    }
                } else if (Math.abs(diffY) > 100.0f && Math.abs(v1) > 100.0f) {
                    if (diffY > 0.0f) {
                        SwipeGestureListener.this.onSwipeBottom();
                    } else {
                        SwipeGestureListener.this.onSwipeTop();
                    }
                    result = true;
                }
            } catch (Exception e) {
                // Any exception is printed and the fling reported as unhandled.
                e.printStackTrace();
            }
            return result;
        }
    }

    public SwipeGestureListener(Context context) {
        this.detector = new GestureDetector(context, new gesture());
    }

    public boolean onTouch(View v, MotionEvent event) {
        // performClick is called for every touch event passed in, before the detector sees it.
        v.performClick();
        return this.detector.onTouchEvent(event);
    }


}
