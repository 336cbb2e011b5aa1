/*
 * Checks the advanced settings screen under Robolectric. Each button click is expected to start a
 * particular activity, and the up action is expected to close the screen. A fresh activity is
 * built before every test, and the click helper returns the intent of the activity that the click
 * launched.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brinorix.fakecallerid.prankcall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvanceSettingsScreenTest {
    private Application app;
    private AdvanceSettingsActivity screen;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before any test clicks them.
        screen = Robolectric.buildActivity(AdvanceSettingsActivity.class).setup().get();
    }

    private Intent click(int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted, so a deferred start still lands
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each read takes the next intent from the application's queue of started activities and
        // removes it, so a later read sees the next launch.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void recordVoice_opensRecords() {
        Intent intent = click(R.id.recordVoice);
        assertEquals(RecordsActivity.class.getName(), intent.getComponent().getClassName());
        // Masking with the flag checks only that single-top is set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Test
    public void selectRingtoneAndScreen_openTheirScreens() {
        // Each click takes its own intent off the queue in order, so the second assertion sees
        // only the intent that the second click started.
        assertEquals(SetRingtoneActivity.class.getName(), click(R.id.selectRingtone).getComponent().getClassName());
        assertEquals(SetCallScreenActivity.class.getName(), click(R.id.selectScreen).getComponent().getClassName());
    }

    @Test
    public void up_closesTheScreen() {
        assertTrue(screen.onSupportNavigateUp());
        assertTrue(screen.isFinishing());
    }
}
