package app.ui.handler;

import app.prank.caller.core.data.CallSessionProvider;
import app.prank.caller.core.data.CallSessionProviderImpl;
import app.prank.caller.core.data.CallSessionRequest;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.CallXIAOMI_MIUI_Activity;

/**
 * Saves the finished Xiaomi call (caller picture, name and number plus the
 * activity's two labels) through the database's call session provider,
 * then completes the emitter.
 */
public final class CallXiaomiStarter implements io.reactivex.ObservableOnSubscribe<Object> {

    public final CallXIAOMI_MIUI_Activity activity;

    public CallXiaomiStarter(CallXIAOMI_MIUI_Activity activity) { this.activity = activity; }

    /**
     * Called after the end-call listener has set callDuration to the duration and dateString to the
     * date.
     */
    @Override public final void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {
        CallXIAOMI_MIUI_Activity a = activity;
        CallSessionProvider logs = a.database.callDao();
        CallSessionRequest request = new CallSessionRequest(AppConfig.getCallerImage(), AppConfig.getCallerName(), AppConfig.getCallerNumber(),
                a.callDuration, a.dateString);
        ((CallSessionProviderImpl) logs).insert(request);
        emitter.onComplete();
    }
}
