package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallXIAOMI_MIUI_Activity;

/**
 * Reject-call button click on the Xiaomi call screen: clears the in-call
 * flag, shows "Call Ended", hides the attend, message and reject buttons,
 * schedules finishing the activity after 1500 ms, and stops the call sound.
 */
public final class CallXiaomiDeclineClickListener implements android.view.View.OnClickListener {
    public final CallXIAOMI_MIUI_Activity activity;

    public CallXiaomiDeclineClickListener(CallXIAOMI_MIUI_Activity activity) { this.activity = activity; }

    @Override public final void onClick(android.view.View v) {
        CallXIAOMI_MIUI_Activity a = activity;
        app.shake.CallUiState.shakeActive = false;
        a.showCallEnded();
        a.callAttendBtn.setVisibility(8);
        a.messageBtn.setVisibility(8);
        a.callRejectBtn.setVisibility(8);
        // The finish is only scheduled here, so the sound is stopped before it takes effect.
        a.handler.postDelayed(() -> a.finish(), 1500L);
        a.stopCallSound();
    }
}
