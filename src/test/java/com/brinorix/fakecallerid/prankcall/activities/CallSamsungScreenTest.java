/*
 * Takes the Samsung-style call screen through ringing, answering by dragging the answer button to
 * the right, declining by dragging the reject button to the left, the 50-second timeout and a back
 * press. On top of the shared caller setup with the "s10" style, it stores three gradient colours
 * that the screen is expected to paint behind the caller. The uptime at build time and the
 * controller are kept so the timeout tests and teardown checks can run. The back-press test also
 * checks that the call-audio mode and volume changed on answer are put back once the activity is
 * destroyed.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static com.brinorix.fakecallerid.prankcall.activities.CallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.prank.caller.core.data.CallSessionRequest;
import app.shake.CallUiState;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class CallSamsungScreenTest {
    private Application app;
    private long start;
    private ActivityController<CallActivitySAMSUNG> controller;
    private CallActivitySAMSUNG screen;

    @Before
    public void ring() {
        app = prepare("s10");
        // The colours are stored before the activity is built, so the gradient assertion has known
        // values to compare.
        AppConfig.setStartColor("#dd6bf9");
        AppConfig.setCenterColor("#e21f1f");
        AppConfig.setEndColor("#dd6bf9");
        start = SystemClock.uptimeMillis();
        controller = Robolectric.buildActivity(CallActivitySAMSUNG.class).setup();
        screen = shown(controller.get());
    }

    @Test
    public void ringsAnswersAndEnds_savingTheCall() throws Exception {
        assertEquals(R.drawable.samsung_s10_bg, resId(screen.main.getBackground()));
        int[] gradient = ((GradientDrawable) screen.background.getBackground()).getColors();
        // The colours are compared as sets because the start and end colours are equal, so the
        // three gradient stops collapse to two distinct values in whatever order they come. The
        // 0xff high byte is the full alpha that parsing a six-digit hex colour adds.
        assertEquals(new HashSet<>(Arrays.asList(0xffdd6bf9, 0xffe21f1f)), new HashSet<>(Arrays.asList(gradient[0], gradient[1], gradient[2])));
        assertEquals("Mom", screen.callerName.getText().toString());
        assertEquals("0300 1234567", screen.callerNumber.getText().toString());
        assertEquals(R.drawable.mom, resId(screen.callerImage.getDrawable()));
        assertTrue(screen.ringtonePlayer.isPlaying());
        assertTrue(vibrating(app));
        assertTrue(CallUiState.shakeActive);

        // A positive dx drags the answer button 400 px to the right, which this style takes as
        // answering the call.
        swipe(screen.callAttendBtn, 400, 0);
        assertNull(screen.ringtonePlayer);
        assertFalse(vibrating(app));
        assertTrue(screen.voicePlayer.isPlaying());
        // Idling 2.5 s passes two whole seconds without reaching the third, so the chronometer
        // reads "00:02".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02", screen.chronometer.getText().toString());

        // The rows are counted first so that newRow waits for exactly one new history row before
        // reading it.
        int before = rows(app).size();
        screen.endCallBtn.performClick();
        assertNull(screen.voicePlayer);
        assertFalse(CallUiState.shakeActive);
        // In this style the end-call container becomes visible when the call is hung up.
        assertEquals(View.VISIBLE, screen.endCallContainer.getVisibility());
        CallSessionRequest row = newRow(app, before);
        assertEquals(app.getString(R.string.mom), row.imagePath);
        assertEquals("Mom", row.callerName);
        assertEquals("0300 1234567", row.callerNumber);
        assertEquals("00:02", row.callTime);
        assertEquals(today(), row.date);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void swipeLeftOnReject_declines() {
        // Declining uses the separate reject button, dragged 400 px to the left.
        swipe(screen.callRejectBtn, -400, 0);
        assertNull(screen.ringtonePlayer);
        assertFalse(CallUiState.shakeActive);
        assertEquals(app.getString(R.string.callEnded), screen.inComingCallTxt.getText().toString());
        // A decline shows both the "call ended" text and the end-call container.
        assertEquals(View.VISIBLE, screen.endCallContainer.getVisibility());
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
        // Just before the 50-second deadline the ringtone is still playing, and just after it the
        // player has been released.
        idleUntil(start + 49_500);
        assertTrue(screen.ringtonePlayer.isPlaying());
        idleUntil(start + 50_500);
        assertNull(screen.ringtonePlayer);
        assertFalse(vibrating(app));
        assertFalse(CallUiState.shakeActive);
        // The timeout ends the call with the same "call ended" text as a decline.
        assertEquals(app.getString(R.string.callEnded), screen.inComingCallTxt.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void back_stopsEverything_andPutsTheRaisedCallAudioBack() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The voice-call volume starts at 0, so a 0 read after teardown shows the screen put back
        // the level it found rather than keeping a raised one.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
        swipe(screen.callAttendBtn, 400, 0);
        // Answering switches the audio manager into communication mode while the voice plays.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        screen.onBackPressed();
        assertNull(screen.voicePlayer);
        assertFalse(vibrating(app));
        assertFalse(CallUiState.shakeActive);
        assertTrue(screen.isFinishing());
        // The audio checks come after destroy, the point at which the test expects the mode and
        // volume to have been put back.
        controller.pause().stop().destroy();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
    }
}
