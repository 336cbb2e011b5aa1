/*
 * Takes the Oreo/Pie-style incoming call screen through ringing, answering with an upward swipe,
 * declining with a downward swipe, the 50-second unanswered timeout and a back press. Each test
 * starts from the caller stored by the shared prepare helper with the "pie" style. It records the
 * uptime at which the call began, so timeouts can be reached exactly, and it keeps the controller
 * so a test can destroy the activity. The shared flag CallUiState.shakeActive is read as the sign
 * that a call screen is up, and it must be cleared on every way the call ends.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static com.brinorix.fakecallerid.prankcall.activities.CallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.prank.caller.core.data.CallSessionRequest;
import app.shake.CallUiState;

import com.brinorix.fakecallerid.prankcall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallOreoScreenTest {
    private Application app;
    /**
     * This is the uptime at build time, and the timeout tests measure from it: 49 500 ms and 50
     * 500 ms fall either side of the 50-second mark.
     */
    private long start;
    private ActivityController<CallActivityOreoAndPie> controller;
    private CallActivityOreoAndPie screen;

    @Before
    public void ring() {
        app = prepare("pie");
        start = SystemClock.uptimeMillis();
        controller = Robolectric.buildActivity(CallActivityOreoAndPie.class).setup();
        screen = shown(controller.get());
    }

    @Test
    public void ringsAnswersAndEnds_savingTheCall() throws Exception {
        // Resource ids can be compared because the Robolectric shadow records which drawable
        // resource created each drawable.
        assertEquals(R.drawable.bg_pie, resId(screen.main.getBackground()));
        assertEquals("Mom", screen.callerName.getText().toString());
        assertEquals("0300 1234567", screen.callerNumber.getText().toString());
        assertEquals(R.drawable.mom, resId(screen.callerImage.getDrawable()));
        assertTrue(screen.ringtonePlayer.isPlaying());
        assertTrue(vibrating(app));
        assertTrue(CallUiState.shakeActive);

        // A negative dy drags from (200, 500) up to (200, 100), which this style takes as
        // answering the call.
        swipe(screen.callAttendBtn, 0, -400);
        assertNull(screen.ringtonePlayer);
        assertFalse(vibrating(app));
        assertTrue(screen.voicePlayer.isPlaying());
        // Idling 3.5 s of fake time moves the chronometer past three whole seconds without sitting
        // on a boundary, so it reads "00:03".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", screen.chronometer.getText().toString());

        // The rows are counted before the call ends so that newRow can wait for one more row
        // instead of reading the history while the save is still pending.
        int before = rows(app).size();
        screen.endCallBtn.performClick();
        assertNull(screen.voicePlayer);
        assertFalse(CallUiState.shakeActive);
        assertEquals(app.getString(R.string.callEnded), screen.inComingCallTxt.getText().toString());
        CallSessionRequest row = newRow(app, before);
        // The stored image path is the caller image string given to the setup helper, not the
        // drawable id.
        assertEquals(app.getString(R.string.mom), row.imagePath);
        assertEquals("Mom", row.callerName);
        assertEquals("0300 1234567", row.callerNumber);
        assertEquals("00:03", row.callTime);
        // today() builds the date as day/month/year without padding, the form the saved row is
        // expected to carry.
        assertEquals(today(), row.date);
        // The screen keeps showing "call ended" for a while, and 1.5 s of idling lets its delayed
        // finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void swipeDown_declines() {
        swipe(screen.callAttendBtn, 0, 400);
        assertNull(screen.ringtonePlayer);
        assertFalse(CallUiState.shakeActive);
        assertEquals(app.getString(R.string.callEnded), screen.inComingCallTxt.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());

        // Once closed, its timeout must not end a call screen that came up since.
        controller.pause().stop().destroy();
        CallUiState.shakeActive = true;
        idleUntil(start + 60_000);
        assertTrue(CallUiState.shakeActive);
    }

    @Test
    public void unanswered_endsAfter50Seconds() {
        // Just before the deadline the ringtone is still playing.
        idleUntil(start + 49_500);
        assertTrue(screen.ringtonePlayer.isPlaying());
        idleUntil(start + 50_500);
        assertNull(screen.ringtonePlayer);
        assertFalse(vibrating(app));
        assertFalse(CallUiState.shakeActive);
        // After the timeout the answer control is gone, so the call cannot be answered late.
        assertEquals(View.GONE, screen.callAttendBtn.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void back_stopsEverything() {
        swipe(screen.callAttendBtn, 0, -400);
        // Back after answering must release the voice player, stop vibration, clear the shake flag
        // and finish at once, without the delayed finish that the other endings idle for.
        screen.onBackPressed();
        assertNull(screen.voicePlayer);
        assertFalse(vibrating(app));
        assertFalse(CallUiState.shakeActive);
        assertTrue(screen.isFinishing());
    }
}
