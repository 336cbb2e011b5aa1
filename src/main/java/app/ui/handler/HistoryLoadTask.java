package app.ui.handler;

import app.recorder.data.CallSessionExecutor;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

/**
 * Runs clearStatement inside a database transaction and signals completion without emitting any
 * value.
 */
public final class HistoryLoadTask implements f.a.d_2 {
    public final HistoryActivity activity;

    @Override
    public final void a(f.a.c_2 emitter) {
        CallSessionExecutor executor = (CallSessionExecutor) activity.database.callDao();
        c.y.a.f.f_2 transaction = executor.clearStatement.a();
        executor.database.c();
        try {
            transaction.a();
            executor.database.k();
        } catch (Throwable ex) {
            executor.database.f();
            executor.clearStatement.d(transaction);
            throw ex;
        }
        executor.database.f();
        c.w.j_2 state = executor.clearStatement;
        if (transaction == state.c) {
            state.a.set(false);
        }
        ((f.a.j.e.a.b_2.a_2) emitter).b();
    }

    public HistoryLoadTask(HistoryActivity activity) {
        this.activity = activity;
    }
}
