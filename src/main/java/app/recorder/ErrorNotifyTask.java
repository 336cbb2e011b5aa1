/*
 * Main-thread runnable that StoreDurationTask posts when processRecord fails; it hands a new
 * RecordProcessingException to the owning RecorderEvents.onError, which passes it to every
 * listener.
 */
package app.recorder;

import app.recorder.RecorderController.RecorderEvents.ProcessRecordingTask;
import app.recorder.error.RecordProcessingException;

public final class ErrorNotifyTask implements Runnable {
    public final ProcessRecordingTask owner;

    @Override
    public final void run() {
        owner.parent.onError(new RecordProcessingException());
    }

    public ErrorNotifyTask(ProcessRecordingTask owner) {
        this.owner = owner;
    }
}
