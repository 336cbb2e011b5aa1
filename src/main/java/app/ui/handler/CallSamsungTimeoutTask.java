package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

/**
 * Ends the Samsung call screen if the call was not answered: clears the
 * in-call flag, stops ringing, hides the action buttons, shows "Call Ended",
 * and finishes after 1500 ms.
 */
public final class CallSamsungTimeoutTask implements Runnable {
    public final CallActivitySAMSUNG activity;

    public CallSamsungTimeoutTask(CallActivitySAMSUNG activity) { this.activity = activity; }

    @Override public final void run() {
        CallActivitySAMSUNG a = activity;
        // An answered call is left alone; this task only ends a call still ringing.
        if (!a.answered) {
            app.shake.CallUiState.shakeActive = false;
            a.stopRinging();
            a.callRejectBtn.setVisibility(8);
            a.callAttendBtn.setVisibility(8);
            a.showCallEnded();
            // The short delay keeps "Call Ended" on screen before the activity closes.
            a.handler.postDelayed(() -> a.finish(), 1500L);
        }
    }
}
