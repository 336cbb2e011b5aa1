package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

/**
 * End-call button click on the Samsung call screen: stops and releases the
 * voice player, snapshots the chronometer text, clears the in-call flag,
 * hides the in-call UI, builds the date stamp as day/month/year, saves the
 * call through a {@link CallSamsungStarter}, and finishes the activity
 * after 1500 ms.
 */
public final class CallSamsungEndClickListener implements android.view.View.OnClickListener {
    public final CallActivitySAMSUNG activity;

    public CallSamsungEndClickListener(CallActivitySAMSUNG activity) { this.activity = activity; }

    @Override public final void onClick(android.view.View v) {
        // The end-call steps run once per click, on the main thread.
        CallActivitySAMSUNG a = activity;
        // Stopping a player in a bad state can throw; that is swallowed so the end-call steps
        // still run.
        try {
            if (a.voicePlayer != null) {
                a.voicePlayer.stop();
                a.voicePlayer.release();
                a.voicePlayer = null;
            }
        } catch (Exception e) {
            a.voicePlayer.release();
            a.voicePlayer = null;
        }
        // Read before chronometer.stop() so the saved duration is the last one shown.
        a.callDuration = a.chronometer.getText().toString();
        // Cleared before the saving starts, so the shake feature no longer acts on this call.
        app.shake.CallUiState.shakeActive = false;
        a.showCallEnded();
        // 8 is View.GONE and 0 is View.VISIBLE: options and timer go away and the call text comes
        // back.
        a.optionsContainer.setVisibility(8);
        a.chronometer.stop();
        a.chronometer.setVisibility(8);
        a.inComingCallTxt.setVisibility(0);
        a.endCallBtn.setVisibility(8);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        // year, month and day stay on the activity along with dateString.
        a.year = cal.get(java.util.Calendar.YEAR);
        a.month = cal.get(java.util.Calendar.MONTH);
        a.day = cal.get(java.util.Calendar.DAY_OF_MONTH);
        // MONTH is zero-based, hence +1: 5 March 2024 gives "5/3/2024".
        a.dateString = a.day + "/" + (a.month + 1) + "/" + a.year;
        // Saves off the main thread, then takes the result on the main thread for
        // SamsungNoOpSubscriber.
        io.reactivex.Observable.create(new CallSamsungStarter(a)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SamsungNoOpSubscriber(a));
        // The finish is scheduled independently of the save, so it can happen before the save
        // completes.
        a.handler.postDelayed(() -> a.finish(), 1500L);
    }
}
