package app.ui.handler;

import app.prank.caller.core.data.CallSessionProvider;
import app.prank.caller.core.data.CallSessionProviderImpl;
import app.prank.caller.core.data.CallSessionRequest;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie;

/**
 * Saves the finished Oreo/Pie call (caller picture, name and number plus the
 * activity's two labels) through the database's call session provider,
 * then completes the emitter.
 */
public final class OreoPieCallStarter implements io.reactivex.ObservableOnSubscribe<Object> {

    /**
     * Set once in the constructor; the labels and database are read from this activity only when
     * the emitter runs, so it must still hold them then.
     */
    public final CallActivityOreoAndPie activity;

    public OreoPieCallStarter(CallActivityOreoAndPie activity) { this.activity = activity; }

    /**
     * Runs on whatever scheduler the caller subscribes on; completion is signalled only after
     * insert returns, so an exception from the save skips it.
     */
    @Override public final void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {
        CallActivityOreoAndPie a = activity;
        // The provider is cast to its implementation below, so any other CallSessionProvider would
        // fail here with ClassCastException.
        CallSessionProvider logs = a.database.callDao();
        CallSessionRequest request = new CallSessionRequest(AppConfig.getCallerImage(), AppConfig.getCallerName(), AppConfig.getCallerNumber(),
                a.callDuration, a.dateString);
        ((CallSessionProviderImpl) logs).insert(request);
        emitter.onComplete();
    }
}
