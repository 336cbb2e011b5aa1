package app.ui.handler;

import app.prank.caller.core.data.CallSessionProvider;
import app.prank.caller.core.data.CallSessionProviderImpl;
import app.prank.caller.core.data.CallSessionRequest;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

/**
 * Saves the finished Samsung call (caller picture, name and number plus the
 * call's duration text and date) through the database's call session
 * provider, then completes the emitter.
 */
public final class CallSamsungStarter implements io.reactivex.ObservableOnSubscribe<Object> {

    public final CallActivitySAMSUNG activity;

    public CallSamsungStarter(CallActivitySAMSUNG activity) { this.activity = activity; }

    /**
     * Called after the end-call listener has set callDuration to the chronometer text and
     * dateString to the date, so those are what get saved.
     */
    @Override public final void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {
        CallActivitySAMSUNG a = activity;
        CallSessionProvider logs = a.database.callDao();
        CallSessionRequest request = new CallSessionRequest(AppConfig.getCallerImage(), AppConfig.getCallerName(), AppConfig.getCallerNumber(),
                a.callDuration, a.dateString);
        ((CallSessionProviderImpl) logs).insert(request);
        emitter.onComplete();
    }
}
