/*
 * Runs the call DAO's clearStatement as an update/delete inside a database transaction, then
 * completes the emitter. Whether the statement succeeds or throws, the transaction is ended and
 * the statement released. A throwable is rethrown, so onComplete is only emitted on success.
 */
package app.ui.handler;

import app.prank.caller.core.data.CallSessionProviderImpl;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

public final class HistoryLoadTask implements io.reactivex.ObservableOnSubscribe {
    public final HistoryActivity activity;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        CallSessionProviderImpl executor = (CallSessionProviderImpl) activity.database.callDao();
        androidx.sqlite.db.SupportSQLiteStatement transaction = executor.clearStatement.acquire();
        executor.database.beginTransaction();
        try {
            transaction.executeUpdateDelete();
            // Marked successful only after executeUpdateDelete returns, so endTransaction commits
            // then; an exception skips this and the transaction rolls back.
            executor.database.setTransactionSuccessful();
        } catch (Throwable ex) {
            executor.database.endTransaction();
            executor.clearStatement.release(transaction);
            throw ex;
        }
        executor.database.endTransaction();
        executor.clearStatement.release(transaction);
        emitter.onComplete();
    }

    public HistoryLoadTask(HistoryActivity activity) {
        this.activity = activity;
    }
}
