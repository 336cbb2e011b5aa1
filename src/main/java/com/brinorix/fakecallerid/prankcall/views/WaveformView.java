package com.brinorix.fakecallerid.prankcall.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

import app.touch.WaveformGestureListener;
import app.touch.WaveformTouchListener;
import common.util.Utils;

import com.brinorix.fakecallerid.prankcall.R;

import java.util.Arrays;

/**
 * A record's waveform, one sample (0..255) per dp, scrolled so that the playback position sits
 * at the centre line. Dragging it seeks; a double tap jumps 10 s. While recording it shows the
 * live amplitudes.
 */
public class WaveformView extends View {
    public interface Listener {
        void onScroll(int px, long mills);

        void onScrollEnd(int px);
    }

    /**
     * No touch scrolling while true: there is nothing to play or a recording runs.
     */
    public boolean locked = true;
    /**
     * True while the view follows playback, false while a finger moves it.
     */
    public boolean followingPlayback = true;
    public float downX;
    public int offset;
    public int startOffset;
    public int scrollOffset;
    public int[] samples = new int[0];
    /**
     * Samples (dp) per second.
     */
    public float scale = 1f;
    public Listener listener;
    public GestureDetector detector;
    public int recordCount;
    public final Paint wavePaint = new Paint();
    public final Paint playedPaint = new Paint();

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(context.getResources().getColor(R.color.rec_wave));
        wavePaint.setStrokeWidth(Utils.samplesToPx(1) * 0.6f);
        playedPaint.setColor(context.getResources().getColor(R.color.rec_wave_played));
        playedPaint.setStrokeWidth(wavePaint.getStrokeWidth());
        detector = new GestureDetector(context, new WaveformGestureListener(this));
        setOnTouchListener(new WaveformTouchListener(this));
    }

    /**
     * Shows a record's waveform for its duration and puts the position at its start.
     */
    public void setWaveform(int[] samples, long durationMills) {
        this.samples = samples;
        // Samples per second. For example, 300 samples over 60000 ms gives 5. A zero duration
        // falls back to 1 so nothing divides by zero.
        this.scale = durationMills > 0 ? samples.length * 1000f / durationMills : 1f;
        // An empty waveform has nothing to seek in, so touch scrolling is locked.
        locked = samples.length == 0;
        // With recordCount at 0, onDraw draws the whole samples array again instead of the live
        // buffer.
        recordCount = 0;
        followingPlayback = true;
        moveTo(0);
        invalidate();
    }

    public void clear() {
        setWaveform(new int[0], 0);
    }

    /**
     * Live recording: appends one amplitude (0..32767) and keeps the newest at the centre.
     */
    public void addRecordAmp(int amplitude) {
        // The first amplitude of a recording drops whatever waveform was shown.
        if (recordCount == 0) {
            samples = new int[0];
            locked = true;
        }
        if (recordCount == samples.length) {
            // Doubles the capacity, starting at 64, so appends stay amortised constant time.
            samples = Arrays.copyOf(samples, Math.max(64, samples.length * 2));
        }
        // Maps 0..32767 to 0..255. For example, 16384 becomes 127, and larger inputs are capped at
        // 255.
        samples[recordCount++] = Math.min(255, amplitude * 255 / 32767);
        // A negative offset of the filled length puts the newest sample at the centre line.
        moveTo((int) -Utils.samplesToPx(recordCount));
        invalidate();
    }

    public int millisToPx(long mills) {
        // Converts mills to samples, then to px. At scale 5, 2000 ms is 10 samples, which is 10
        // dp.
        return (int) Utils.samplesToPx(Math.round(mills * scale / 1000f));
    }

    /**
     * Moves the playback position to px, unless a finger holds the view.
     */
    public void setPlayback(int px) {
        if (followingPlayback) {
            // Positions are px from the start, and offset is their negative.
            moveTo(-px);
            invalidate();
        }
    }

    /**
     * Shifts the waveform; offset is 0 at the start and negative further on.
     */
    public void scrollTo(int offset) {
        this.offset = offset;
    }

    private void moveTo(int offset) {
        scrollTo(offset);
        // Also resets the drag base and scroll position, so a later drag starts from here.
        startOffset = offset;
        scrollOffset = -offset;
    }

    /**
     * Seeks by deltaMills from the current position, as if the view had been dragged there.
     */
    public void seekBy(int deltaMills) {
        if (locked) return;
        int max = (int) Utils.samplesToPx(samples.length);
        // Moves by the rounded size of the jump in the jump's direction, clamped to 0..waveform
        // length in px.
        int px = Math.max(0, Math.min(max, -offset + millisToPx(Math.abs(deltaMills)) * Integer.signum(deltaMills)));
        moveTo(-px);
        invalidate();
        // Reports the new position as the end of a drag would.
        if (listener != null) listener.onScrollEnd(px);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While recording, only the filled part of the buffer is drawn, not its spare capacity.
        int count = recordCount > 0 ? recordCount : samples.length;
        float center = getWidth() / 2f;
        float middle = getHeight() / 2f;
        float step = Utils.samplesToPx(1);
        for (int i = 0; i < count; i++) {
            float x = center + offset + i * step;
            if (x < 0 || x > getWidth()) continue;
            // A half height of at least 1 px keeps silent samples visible.
            float half = Math.max(1f, samples[i] / 255f * middle);
            // Samples left of the centre line are already played.
            canvas.drawLine(x, middle - half, x, middle + half, x < center ? playedPaint : wavePaint);
        }
        canvas.drawLine(center, 0, center, getHeight(), playedPaint);
    }
}
