/*
 * Detects shakes from sensor samples and opens a fake call screen when one is found. Each sample
 * is marked as accelerating or not and appended to a time-ordered linked window, and samples older
 * than half a second are dropped. The code then tests whether enough of the window is
 * accelerating. Dropped nodes go to a free list for reuse. On a shake the window is emptied, and
 * unless CallUiState.shakeActive is set, an activity chosen by AppConfig.getCallScreenType is
 * started from the ShakeService callback's context.
 */
package app.shake;

import app.shared.core.settings.config.AppConfig;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie;
import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;
import com.brinorix.fakecallerid.prankcall.activities.CallXIAOMI_MIUI_Activity;
import com.brinorix.fakecallerid.prankcall.services.ShakeService;

public abstract class ShakeDetector implements SensorEventListener {
    public final ShakeCallback callback;
    public SensorManager sensorManager;
    public Sensor sensor;

    /**
     * Queue of recent samples from head (oldest) to tail (newest); size counts all of them and
     * count only those marked active.
     */
    public static class ShakeWindow {
        public int count;
        public ShakeEvent head;
        public final EventPool pool = new EventPool();
        public int size;
        public ShakeEvent tail;
    }

    /**
     * Free list of spare ShakeEvent nodes, linked through next, from which new samples are taken.
     */
    public static class EventPool {
        public ShakeEvent first;
    }

    public static class ShakeEvent {
        public boolean active;
        public ShakeEvent next;
        public long timestamp;
    }

    public interface ShakeCallback {
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public ShakeDetector(ShakeCallback callback) {
        this.callback = callback;
    }

    public final ShakeWindow window = new ShakeWindow();

    public void onSensorChanged(SensorEvent event) {

        float _x = event.values[0];
        float _y = event.values[1];
        float _z = event.values[2];
        // A sample is active when the squared length of the reading exceeds 529, that is, a length
        // above 23, which avoids a square root; for example (15, 15, 10) gives 550 and counts.
        boolean active = _x * _x + _y * _y + _z * _z > 23 * 23;



        ShakeWindow window = this.window;
        long timestamp = event.timestamp;
        // event.timestamp is in nanoseconds, so subtracting 500000000 gives the age limit measured
        // back from this sample.
        long cutoff = timestamp - 500000000;
        int count = window.size;
        // drop samples older than half a second while at least four remain, recycling them into the pool
        while (count >= 4) {
            ShakeEvent boundary = window.head;
            if (boundary == null) {
                break;
            } else if (cutoff - boundary.timestamp > 0) {
                if (boundary.active) {
                    window.count--;
                }
                count--;
                window.size = count;
                ShakeEvent oldHead = window.head;
                ShakeEvent shakeEvent = oldHead.next;
                window.head = shakeEvent;
                // Removing the last node must also clear tail, or the next append would link onto
                // a recycled node.
                if (shakeEvent == null) {
                    window.tail = null;
                }
                EventPool pool = window.pool;
                oldHead.next = pool.first;
                pool.first = oldHead;
            } else {
                break;
            }
        }
        EventPool pool = window.pool;
        ShakeEvent event2 = pool.first;
        // A pooled node is reused when one exists; all its fields are reset below because pooled
        // nodes keep old values.
        if (event2 == null) {
            event2 = new ShakeEvent();
        } else {
            pool.first = event2.next;
        }
        event2.timestamp = timestamp;
        event2.active = active;
        event2.next = null;
        ShakeEvent lastTail = window.tail;
        if (lastTail != null) {
            lastTail.next = event2;
        }
        window.tail = event2;
        if (window.head == null) {
            window.head = event2;
        }
        window.size = count + 1;
        if (active) {
            window.count++;
        }
        ShakeWindow window2 = this.window;
        ShakeEvent newTail = window2.tail;
        boolean hearShake = false;
        // a shake needs a window of at least a quarter second with three quarters of its samples accelerating
        if (newTail != null) {
            ShakeEvent head = window2.head;
            // The shifts round down, so the threshold is size/2 + size/4 in integers: with 8
            // samples 6 must be active, with 5 samples only 3.
            if (head != null && newTail.timestamp - head.timestamp >= 250000000 && window2.count >= (window2.size >> 1) + (window2.size >> 2)) {
                hearShake = true;
            }
        }
        if (hearShake) {
            ShakeWindow clear = this.window;
            // All nodes return to the pool and the counters reset, so the same samples cannot
            // trigger a second shake.
            while (true) {
                ShakeEvent head2 = clear.head;
                if (head2 == null) {
                    break;
                }
                clear.head = head2.next;
                EventPool pool2 = clear.pool;
                head2.next = pool2.first;
                pool2.first = head2;
            }
            clear.tail = null;
            clear.size = 0;
            clear.count = 0;
            ShakeCallback callback = this.callback;
            // The callback must be a ShakeService, or this cast throws ClassCastException.
            ShakeService shakeService = (ShakeService) callback;
            Log.i("hearShake: ", "" + CallUiState.shakeActive);
            // The window is already cleared, so a shake heard while a fake call is showing is
            // discarded rather than deferred.
            if (CallUiState.shakeActive) {
                return;
            }
            Intent intent;
            switch (AppConfig.getCallScreenType()) {
                case "a50_70_80":
                case "s9":
                case "s10":
                case "s8":
                case "oppo":
                    intent = new Intent(shakeService.context, CallActivitySAMSUNG.class);
                    break;
                case "oreo":
                case "pie":
                    intent = new Intent(shakeService.context, CallActivityOreoAndPie.class);
                    break;
                case "xiaomi_miui_9":
                case "xiaomi_miui_10":
                    intent = new Intent(shakeService.context, CallXIAOMI_MIUI_Activity.class);
                    break;
                // Unrecognised screen types start nothing.
                default:
                    return;
            }

            intent.setFlags(268435456);
            shakeService.context.startActivity(intent);
        }
    }
}
