package com.brinorix.fakecallerid.prankcall.activities;

import static com.brinorix.fakecallerid.prankcall.activities.CallTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallDebugTest {
    @Test
    public void debug() {
        prepare("pie");
        CallActivityOreoAndPie screen = Robolectric.buildActivity(CallActivityOreoAndPie.class).setup().get();
        System.out.println("DBG ringtone after setup " + screen.ringtonePlayer + " t=" + SystemClock.uptimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        System.out.println("DBG ringtone after 10s " + screen.ringtonePlayer + " t=" + SystemClock.uptimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        System.out.println("DBG ringtone after 49s " + screen.ringtonePlayer + " t=" + SystemClock.uptimeMillis());
        screen.getWindow().getDecorView().dispatchWindowVisibilityChanged(android.view.View.VISIBLE);
        swipe(screen.callAttendBtn, 0, -400);
        System.out.println("DBG shown " + screen.chronometer.isShown() + " winvis " + screen.chronometer.getWindowVisibility() + " attached " + screen.chronometer.isAttachedToWindow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("DBG text " + screen.chronometer.getText() + " base " + screen.chronometer.getBase() + " now " + SystemClock.elapsedRealtime());
    }
}
