package app.recorder;

import app.recorder.RecorderController.RecorderEvents.ProcessRecordingTask;
import app.recorder.util.BackgroundQueue;
import app.recorder.error.RecordProcessingException;

import com.brinorix.fakecallerid.prankcall.App;

import java.io.File;

/**
 * Runs on the main thread after processing. It tells listeners the recording stopped, then either
 * queues more work or ends the saving state.
 */
public final class SaveRecordingTask implements Runnable {
    public final ProcessRecordingTask owner;
    public final File file;
    public final BackgroundQueue executor;

    @Override
    public final void run() {
        ProcessRecordingTask owner = this.owner;
        File localFile = file;
        BackgroundQueue localExecutor = executor;
        RecorderController controller = owner.parent.controller;
        long recordId = owner.recordId;
        if (!controller.listeners.isEmpty()) {
            for (int i = 0; i < controller.listeners.size(); i++) {
                // recordId is still -1 here when processing threw before a value was stored.
                controller.listeners.get(i).onRecordingStopped(recordId, localFile);
            }
        }
        // This is the same ratio test ProcessRecordingTask used. More samples than
        // App.getScaledSize() means waveform data was stored, so processRecord runs on the
        // background queue before listeners hear processing stopped.
        // A save that failed (-1) is not processed: listeners get onError instead.
        if (recordId >= 0 && ((float) owner.parent.controller.amplitudes.size()) / App.getScaledSize() > 1.0F) {
            localExecutor.postRunnable(new StoreDurationTask(owner));
        } else {
            if (recordId < 0) owner.parent.onError(new RecordProcessingException());
            RecorderController.notifyListenersStopped(owner.parent.controller);
        }
        // Cleared only after the ratio test above, so the next recording starts from an empty
        // list.
        owner.parent.controller.amplitudes.clear();
    }

    public SaveRecordingTask(ProcessRecordingTask owner, File file, BackgroundQueue executor) {
        this.owner = owner;
        this.file = file;
        this.executor = executor;
    }
}
