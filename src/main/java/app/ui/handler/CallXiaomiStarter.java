package app.ui.handler;

import app.prank.caller.core.data.CallSessionProvider;
import app.prank.caller.core.data.CallSessionProviderImpl;
import app.prank.caller.core.data.CallSessionRequest;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.CallXIAOMI_MIUI_Activity;

/**
 * Saves the finished Xiaomi call (caller name, number and voice plus the
 * activity's two labels) through the database's call session provider,
 * then completes the emitter.
 */
public final class CallXiaomiStarter implements f.a.d_2 {

    public final CallXIAOMI_MIUI_Activity activity;

    public CallXiaomiStarter(CallXIAOMI_MIUI_Activity activity) { this.activity = activity; }

    /**
     * Called after the answer listener has set labelText to the duration and labelNumber to the
     * date.
     */
    @Override public final void a(f.a.c_2 emitter) {
        CallXIAOMI_MIUI_Activity a = activity;
        // This activity names its database appDatabase, unlike the other call screens.
        CallSessionProvider logs = a.appDatabase.provide();
        CallSessionRequest request = new CallSessionRequest(AppConfig.getName(), AppConfig.getNumber(), AppConfig.getVoice(),
                a.labelText, a.labelNumber);
        ((CallSessionProviderImpl) logs).execute(request);
        ((f.a.j.e.a.b_2.a_2) emitter).b();
    }
}
