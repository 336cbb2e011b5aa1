/*
 * Ends an unanswered incoming-call screen when run after a delay: it stops the ringtone, hides the
 * answer button and swipe hints, shows the ended text, then finishes the activity 1.5 seconds
 * later.
 */
package app.ui.handler;

import android.view.View;

import app.shake.CallUiState;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie;

public final class CallTimeoutRunnable implements Runnable {
  public final CallActivityOreoAndPie activity;

  public CallTimeoutRunnable(final CallActivityOreoAndPie activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    // Does nothing once the call is answered, so a timeout already posted cannot close a live
    // call.
    if (!activity.callAnswered) {
      CallUiState.shakeActive = false;
      activity.stopRingtone();
      activity.callAttendBtn.setVisibility(View.GONE);
      activity.swipeUpText.clearAnimation();
      activity.swipeDownText.clearAnimation();
      activity.swipeDownText.setVisibility(View.GONE);
      activity.swipeUpText.setVisibility(View.GONE);
      activity.inComingCallTxt.setText(R.string.callEnded);
      activity.handler.postDelayed(() -> activity.finish(), 1500L);
    }
  }
}
