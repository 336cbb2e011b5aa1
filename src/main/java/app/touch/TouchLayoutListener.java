/*
 * Lets a TouchLayout be dragged vertically with resistance and springs it back on release. A drag
 * far enough up or down closes the records panel and reloads it through the layout's callback. The
 * state field is 1 while one finger drags, 2 after a second finger lands and -1 after it lifts;
 * only state 1 moves the layout.
 */
package app.touch;


import android.view.MotionEvent;
import android.view.View;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;
import com.brinorix.fakecallerid.prankcall.views.TouchLayout;

final public class TouchLayoutListener implements View.OnTouchListener {
	final public TouchLayout touchLayout;

    public TouchLayoutListener(TouchLayout touchLayout) {
		this.touchLayout = touchLayout;
	}

	final public boolean onTouch(View view_arg, final MotionEvent motion) {
		TouchLayout tl = touchLayout;
		// Masking with 255 strips the pointer index, so multi-finger actions match these cases.
		switch (motion.getAction() & 255) {
			case MotionEvent.ACTION_DOWN:
				tl.state = 1;
				tl.startY = motion.getY();
				tl.offset = 0.0f;
				tl.dy = 0.0f;
				break;
			case MotionEvent.ACTION_MOVE:
				if (tl.state == 1) {
					tl.dy = motion.getY() - tl.startY;
					tl.offset += tl.dy;
					// the drag is damped with an arctangent curve scaled by the radius
					tl.setTranslationY((float) ((Math.atan((double) (tl.offset / tl.radius)) * ((double) tl.radius)) + 0.0d));
					// The damped value is stored back as offset, so its size stays below
					// radius·π/2; with radius 200, an offset of 200 becomes about 157.
					tl.offset = (float) (Math.atan((double) (tl.offset / tl.radius)) * ((double) tl.radius));
				}
				break;
			case MotionEvent.ACTION_UP:
				tl.performClick();
				tl.animate().translationY(0.0f).start();
				// Both directions trigger the same action, and the callback must be a
				// RecordsTouchHandler; a null callback leaves only the spring-back.
				if (tl.offset < (-TouchLayout.upperThreshold)) {
					TouchLayout.Callback callback = tl.callback;
					if (callback != null) {
						RecordsActivity.RecordsTouchHandler handler = (RecordsActivity.RecordsTouchHandler) callback;
						handler.activity.closePanel();
						handler.activity.presenter.reload();
					}
				} else if (tl.offset > TouchLayout.lowerThreshold) {
					TouchLayout.Callback callback = tl.callback;
					if (callback != null) {
						RecordsActivity.RecordsTouchHandler handler = (RecordsActivity.RecordsTouchHandler) callback;
						handler.activity.closePanel();
						handler.activity.presenter.reload();
					}
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				tl.state = 2;
				break;
			case MotionEvent.ACTION_POINTER_UP:
				tl.state = -1;
				break;
		}
		return true;
	}
}
