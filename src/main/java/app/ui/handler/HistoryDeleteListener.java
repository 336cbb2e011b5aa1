package app.ui.handler;

import android.content.DialogInterface;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

import f.a.g.a.a_2;

public final class HistoryDeleteListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HistoryActivity activity = this.activity;
        activity.getClass();
        // HistoryLoadTask clears the Calls table, and HistoryEmptyCallback receives the outcome.
        // The dialog is dismissed right after, without waiting.
        f.a.b_2.a(new HistoryLoadTask(activity)).e(f.a.k.a_2.a_5).b(a_2.a()).c(new HistoryEmptyCallback(activity));
        dialog.dismiss();
    }

    public HistoryDeleteListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
