package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallXIAOMI_MIUI_Activity;

/**
 * Ends the Xiaomi call screen if the call was not answered: clears the
 * in-call flag, stops the call sound, hides the action buttons, shows
 * "Call Ended", and finishes after 1500 ms.
 */
public final class CallXiaomiTimeoutTask implements Runnable {
    public final CallXIAOMI_MIUI_Activity activity;

    public CallXiaomiTimeoutTask(CallXIAOMI_MIUI_Activity activity) { this.activity = activity; }

    @Override public final void run() {
        CallXIAOMI_MIUI_Activity a = activity;
        // An answered call is left alone; this task only ends a call still ringing.
        if (!a.callAnswered) {
            app.shake.CallUiState.shakeActive = false;
            a.stopCallSound();
            a.callRejectBtn.setVisibility(8);
            a.callAttendBtn.setVisibility(8);
            a.messageBtn.setVisibility(8);
            a.showCallEnded();
            // The short delay keeps "Call Ended" on screen before the activity closes.
            a.handler.postDelayed(() -> a.finish(), 1500L);
        }
    }
}
