/*
 * Drives the ringtone screen under Robolectric by clicking its buttons and answering its picker,
 * then checks what lands in AppConfig and which toast is shown. Each test gets a fresh activity
 * that is built only after AppConfig has been set up.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.brinorix.fakecallerid.prankcall.R;

import app.shared.core.settings.config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetRingtoneScreenTest {
    private SetRingtoneActivity screen;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // AppConfig is set up with the application before the activity is built, because setup()
        // runs the activity through create and resume, and the screen reads and writes AppConfig.
        AppConfig.init(app);
        screen = Robolectric.buildActivity(SetRingtoneActivity.class).setup().get();
    }

    @Test
    public void pickRingtone_storesItAsCustom() {
        screen.findViewById(R.id.selectRingtone).performClick();
        // The click does not pick a track directly. It starts a chooser for a result, which the
        // shadow records instead of launching, so the test can answer it.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Answering the chooser with RESULT_OK and a content URI acts as the user picking a track.
        // The screen then stores that URI and marks the type as custom.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/audio/media/2")));
        assertEquals("custom_ringtone", AppConfig.getRingtoneType());
        assertEquals("content://media/external/audio/media/2", AppConfig.getRingtoneUri());
        assertEquals("Ringtone Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void defaultRingtone_storesDefault() {
        // The type is set to custom first, so the assertion proves the default button overwrote it
        // rather than reading a value that never changed.
        AppConfig.prefs.edit().putString("ringtone_type", "custom_ringtone").apply();
        screen.findViewById(R.id.defaultRingtone).performClick();
        assertEquals("default_ringtone", AppConfig.getRingtoneType());
        assertEquals("Default Ringtone Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upAndBack_closeTheScreen() {
        assertTrue(screen.onSupportNavigateUp());
        // Draining the main looper lets any work the up action posted run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // A second activity is built for the Back check because the first one is already
        // finishing.
        SetRingtoneActivity other = Robolectric.buildActivity(SetRingtoneActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
