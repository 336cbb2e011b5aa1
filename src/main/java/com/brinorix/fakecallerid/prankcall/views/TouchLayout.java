package com.brinorix.fakecallerid.prankcall.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.touch.TouchLayoutListener;

/**
 * The player panel: it follows a vertical drag with damping and is closed by a drag past a
 * threshold.
 */
public class TouchLayout extends FrameLayout {
    public interface Callback {
    }

    /**
     * These are static, so every constructed layout overwrites them for all instances.
     */
    public static float upperThreshold;
    public static float lowerThreshold;

    /**
     * 1 while one finger drags, 2 with a second finger, -1 after it lifted.
     */
    public int state;
    public float startY;
    public float offset;
    public float dy;
    /**
     * Damping radius: the panel moves at most pi/2 times this far.
     */
    public float radius;
    public Callback callback;

    public TouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to px. At density 2.0 the radius is 240 px, so the panel moves at most about
        // 377 px, and each threshold is 120 px.
        radius = 120 * density;
        upperThreshold = 60 * density;
        lowerThreshold = 60 * density;
        setOnTouchListener(new TouchLayoutListener(this));
    }
}
