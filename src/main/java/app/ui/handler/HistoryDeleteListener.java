/*
 * Positive-button handler for the clear-history dialog. It runs HistoryLoadTask on the io
 * scheduler and delivers its outcome on the Android main thread to HistoryEmptyCallback.
 */
package app.ui.handler;

import android.content.DialogInterface;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class HistoryDeleteListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HistoryActivity activity = this.activity;
        // Throws NullPointerException here if activity is null.
        activity.getClass();
        io.reactivex.Observable.create(new HistoryLoadTask(activity)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryEmptyCallback(activity));
        // Dismissal happens right after subscribing, without waiting for the delete to finish.
        dialog.dismiss();
    }

    public HistoryDeleteListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
