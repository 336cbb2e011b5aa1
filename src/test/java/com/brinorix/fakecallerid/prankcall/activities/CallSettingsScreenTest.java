/*
 * Tests the settings screen's shake and vibrate toggles. Turning shake on stores "shake_status",
 * changes the icon and text colour and starts ShakeService; turning it off reverses each of these
 * and stops the service. With an accelerometer added to the shadow sensor manager, a burst of
 * strong readings makes the service open the call activity for the stored style unless
 * CallUiState.shakeActive says a call screen is already up. A missing overlay permission is
 * requested before shake can turn on.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static com.brinorix.fakecallerid.prankcall.activities.CallTestSupport.resId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import app.shake.CallUiState;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.services.ShakeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class CallSettingsScreenTest {
    private Application app;
    private SettingsActivity screen;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.init(app);
        ShadowSettings.setCanDrawOverlays(true);
        // The flag is static and shared across tests, so it is cleared here; a leftover true would
        // block the call that a shake should open.
        CallUiState.shakeActive = false;
        screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void shakeOnThenOff_startsAndStopsShakeService() {
        // Shake starts off on fresh preferences.
        assertFalse(screen.shakeTick.isChecked());
        screen.shakeMobile.performClick();
        assertTrue(screen.shakeTick.isChecked());
        assertTrue(AppConfig.prefs.getBoolean("shake_status", false));
        assertEquals(R.drawable.shake_selected, resId(screen.shakeImageView.getDrawable()));
        assertEquals(app.getColor(R.color.colorPrimaryDark), screen.shakeTextView.getCurrentTextColor());
        assertEquals(ShakeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        screen.shakeMobile.performClick();
        assertFalse(AppConfig.prefs.getBoolean("shake_status", true));
        assertEquals(R.drawable.shake, resId(screen.shakeImageView.getDrawable()));
        assertEquals(app.getColor(R.color.colorAccent), screen.shakeTextView.getCurrentTextColor());
        // Turning shake off is seen in the queue of stopped services, not the queue of started
        // ones.
        assertEquals(ShakeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void shake_opensTheStyleCallScreenUnlessOneIsUp() {
        // The style is stored before shake is turned on, so the call opened by the shake is
        // expected to be the Xiaomi activity.
        AppConfig.setCallScreenType("xiaomi_miui_9");
        screen.shakeMobile.performClick();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // An accelerometer is added to the shadow sensor manager so the service has a sensor to
        // register its listener on.
        shadowOf(sensors).addSensor(accelerometer);
        // The service is built from the intent the toggle started, then created and started, which
        // is when it is expected to begin listening.
        Robolectric.buildService(ShakeService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        shake(sensors, accelerometer, 0);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(CallXIAOMI_MIUI_Activity.class.getName(), call.getComponent().getClassName());
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // With a call screen marked as up, a second shake starting 2 s later (2 000 000 000 ns)
        // must open nothing.
        CallUiState.shakeActive = true;
        shake(sensors, accelerometer, 2_000_000_000L);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void vibrateOnCall_followsAndTogglesTheStoredState() {
        // Vibration is on by default, so its tick starts checked and its icon starts selected.
        assertTrue(screen.vibrateTick.isChecked());
        assertEquals(R.drawable.vibrate_selected, resId(screen.vibrateImageView.getDrawable()));
        screen.vibrate_layout.performClick();
        assertFalse(AppConfig.isVibrationEnabled());
        assertEquals(R.drawable.vibrate_un_seelcted, resId(screen.vibrateImageView.getDrawable()));
        assertEquals(app.getColor(R.color.colorAccent), screen.vibrateTextView.getCurrentTextColor());
        screen.vibrate_layout.performClick();
        assertTrue(AppConfig.isVibrationEnabled());
    }

    @Test
    public void shakeWithoutOverlayPermission_asksForItFirst() {
        ShadowSettings.setCanDrawOverlays(false);
        screen.shakeMobile.performClick();
        // Without the permission, the toggle asks for it instead of starting the service.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        // Returning the result with the permission granted completes the pending switch-on: the
        // tick is checked and the service starts.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(screen.shakeTick.isChecked());
        assertEquals(ShakeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** Eight strong jolts 50 ms apart. */
    private static void shake(SensorManager sensors, Sensor accelerometer, long startNanos) {
        // Timestamps are in nanoseconds, so 50 000 000 ns steps are 50 ms and the eight events
        // span 350 ms from startNanos. Readings of (30, 5, 5) have a magnitude of about 30.8 m/s²,
        // roughly three times gravity.
        for (int i = 0; i < 8; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{30f, 5f, 5f}).setTimestamp(startNanos + i * 50_000_000L).build());
        }
    }
}
