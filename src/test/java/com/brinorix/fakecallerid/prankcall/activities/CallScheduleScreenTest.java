/*
 * Tests the schedule-call screen. Picking a delay stores it in seconds under "time_delay", starts
 * MyService and closes the screen, and the service then opens the call screen for the stored style
 * once the delay has passed. Further cases cover a delay typed in hours, the refusal of empty or
 * non-numeric input, and the overlay permission request that must be granted before anything is
 * scheduled. Overlay permission is granted in setup, so only the permission test sees the request.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.services.MyService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallScheduleScreenTest {
    private Application app;
    private ScheduleCallActivity screen;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.init(app);
        // Granting the permission up front lets the preset buttons schedule straight away; the
        // permission test revokes it itself.
        ShadowSettings.setCanDrawOverlays(true);
        screen = Robolectric.buildActivity(ScheduleCallActivity.class).setup().get();
    }

    /** ButterKnife's click debouncing re-enables clicks in a posted task, which must run before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveMinutes_opensTheStyleCallScreenThen() {
        // The "oreo" style is set before the click, and the activity checked when the delay ends
        // is CallActivityOreoAndPie.
        AppConfig.setCallScreenType("oreo");
        screen.findViewById(R.id.fiveMin).performClick();
        // Five minutes are stored as 300 seconds.
        assertEquals(300, AppConfig.prefs.getInt("time_delay", 0));
        assertTrue(screen.isFinishing());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());

        // The service is built from the exact intent the screen sent and then started, so it runs
        // against the same intent and the stored delay.
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        // Idling 299 s shows that nothing starts early; one more second reaches the 300-second
        // mark and the call screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivityOreoAndPie.class.getName(), call.getComponent().getClassName());
        // The start comes from a service rather than an activity, which is why the new-task flag
        // must be set on the intent.
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void typedHours_areStoredInSeconds() {
        Dialog dialog = openTimeDialog();
        EditText time = dialog.findViewById(R.id.timeInput);
        // Switching to hours changes the hint, and OK converts the typed number: 2 hours × 3600
        // gives 7200 seconds.
        dialog.findViewById(R.id.hoursBtn).performClick();
        assertEquals(app.getString(R.string.input_time_in_hours), time.getHint().toString());
        time.setText("2");
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(7200, AppConfig.prefs.getInt("time_delay", 0));
        assertFalse(dialog.isShowing());
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyOrNonNumericTime_isRefused() {
        Dialog dialog = openTimeDialog();
        EditText time = dialog.findViewById(R.id.timeInput);
        // Both inputs must be refused in the same way: an error is set on the field and the dialog
        // stays open.
        for (String typed : new String[]{"", "abc"}) {
            time.setText(typed);
            dialog.findViewById(R.id.ok).performClick();
            assertNotNull(time.getError());
            assertTrue(dialog.isShowing());
        }
        // A refusal leaves no trace: no stored delay, no service started and the screen still
        // open.
        assertFalse(AppConfig.prefs.contains("time_delay"));
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutOverlayPermission_asksForItFirst() {
        ShadowSettings.setCanDrawOverlays(false);
        // Thirty seconds is picked while the permission is missing, so the screen asks for it
        // first and starts no service.
        screen.findViewById(R.id.thirtySec).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        // The data URI names this app's package, so the settings page opens for this app.
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        // Returning the result with the permission now granted lets the screen finish the deferred
        // pick, storing 30 and starting the service.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals(30, AppConfig.prefs.getInt("time_delay", 0));
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    private Dialog openTimeDialog() {
        screen.findViewById(R.id.addTime).performClick();
        // Idling lets the dialog finish showing before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }
}
