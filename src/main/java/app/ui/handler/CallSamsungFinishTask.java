package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

/** Finishes the Samsung call screen that owns the given callback. */
public final class CallSamsungFinishTask implements Runnable {
    public final CallActivitySAMSUNG.CallEndCallback parentActivity;

    public CallSamsungFinishTask(CallActivitySAMSUNG.CallEndCallback parentActivity) { this.parentActivity = parentActivity; }

    /**
     * Finishes the outer activity reached through the callback, not the callback itself.
     */
    @Override public final void run() { parentActivity.outer.finish(); }
}
