package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

/** Finishes the given Samsung call screen. */
public final class CallSamsungFinishTask implements Runnable {
    public final CallActivitySAMSUNG parentActivity;

    public CallSamsungFinishTask(CallActivitySAMSUNG parentActivity) { this.parentActivity = parentActivity; }

    /**
     * Finishes the activity itself, not the swipe listener that posted this task.
     */
    @Override public final void run() { parentActivity.finish(); }
}
