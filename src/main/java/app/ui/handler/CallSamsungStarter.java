package app.ui.handler;

import app.prank.caller.core.data.CallSessionProvider;
import app.prank.caller.core.data.CallSessionProviderImpl;
import app.prank.caller.core.data.CallSessionRequest;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

/**
 * Saves the finished Samsung call (caller name, number and voice plus the
 * call's duration text and date) through the database's call session
 * provider, then completes the emitter.
 */
public final class CallSamsungStarter implements f.a.d_2 {

    public final CallActivitySAMSUNG activity;

    public CallSamsungStarter(CallActivitySAMSUNG activity) { this.activity = activity; }

    /**
     * Called after the answer listener has set selectedRingtone to the chronometer text and
     * selectedVoice to the date, so those are what get saved.
     */
    @Override public final void a(f.a.c_2 emitter) {
        CallActivitySAMSUNG a = activity;
        CallSessionProvider logs = a.database.provide();
        // selectedRingtone and selectedVoice carry the duration text and the d/m/y date here, not
        // a ringtone or voice.
        CallSessionRequest request = new CallSessionRequest(AppConfig.getName(), AppConfig.getNumber(), AppConfig.getVoice(),
                a.selectedRingtone, a.selectedVoice);
        ((CallSessionProviderImpl) logs).execute(request);
        ((f.a.j.e.a.b_2.a_2) emitter).b();
    }
}
