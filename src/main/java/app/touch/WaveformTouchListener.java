/*
 * Scrolls a WaveformView horizontally by dragging while it is not locked. Playback following is
 * paused during the drag, and scroll positions are reported to the view's listener. Each event,
 * locked or not, is also passed to the view's gesture detector.
 */
package app.touch;

import common.util.Utils;

import android.view.MotionEvent;
import android.view.View;

import com.brinorix.fakecallerid.prankcall.views.WaveformView;

final public class WaveformTouchListener implements View.OnTouchListener {
	final public WaveformView waveform;

	public WaveformTouchListener(WaveformView waveformView) {
		this.waveform = waveformView;
	}

	final public boolean onTouch(View v, MotionEvent event) {
		WaveformView waveformView = waveform;
		int offset;
		if (!waveformView.locked) {
			switch (event.getAction() & 255) {
				// Cases 0 and 1 are ACTION_DOWN and ACTION_UP; a drag is measured from the downX
				// recorded on down and the startOffset saved on the previous up.
				case 0:
                    waveformView.followingPlayback = false;
					waveformView.downX = event.getX();
					break;
				case 1:
                    if (waveformView.listener != null) {
						WaveformView.Listener listener = waveform.listener;
						listener.onScrollEnd(-waveform.offset);
					}
					waveformView.startOffset = waveformView.offset;
					waveformView.followingPlayback = true;
					waveformView.performClick();
					break;
				case MotionEvent.ACTION_MOVE:
					// Offset stays between minus the waveform's pixel width and 0; for example,
					// startOffset -300, downX 500 and x 400 give -400, clamped to -350 if the
					// samples span 350 px.
					offset =
                            (int) ((waveformView.startOffset + event.getX()) - waveformView.downX);
					if (offset <= (-Utils.samplesToPx(waveform.samples.length))) {
						offset = (int) (-Utils.samplesToPx(waveform.samples.length));
					}
					if (offset > 0) {
						offset = 0;
					}
                    if (waveform.listener != null) {
						int position = -offset;
						waveform.listener.onScroll(position, Utils.pxToMillis(position, waveform.scale));
					}
					waveformView.scrollOffset = -offset;
					waveform.scrollTo(offset);
					waveform.invalidate();
					break;
			}
		}
		return waveform.detector.onTouchEvent(event);
	}
}
