/*
 * Handles double taps on a WaveformView: a tap right of the centre seeks forward by 10000, and one
 * at or left of the centre seeks back by the same amount.
 */
package app.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brinorix.fakecallerid.prankcall.views.WaveformView;

public class WaveformGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WaveformView waveform;

    public WaveformGestureListener(WaveformView waveformView) {
        this.waveform = waveformView;
    }

    public boolean onDoubleTap(MotionEvent e) {
        double d = (double) e.getX();
        double width = (double) waveform.getWidth();
        if (d > width / 2.0d) {
            waveform.seekBy(10000);
        } else {
            waveform.seekBy(-10000);
        }
        return true;
    }

    /**
     * Returning true on down lets the detector go on to report double taps.
     */
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }
}
