/*
 * Background step queued by SaveRecordingTask on the RecorderEvents executor: it asks the
 * RecordStore to process the inserted record. On success it posts notifyListenersStopped to
 * App.mainHandler. On IOException, OutOfMemoryError or IllegalStateException it posts
 * ErrorNotifyTask instead.
 */
package app.recorder;

import app.recorder.RecorderController.RecorderEvents.ProcessRecordingTask;

import com.brinorix.fakecallerid.prankcall.App;

import java.io.IOException;

public final class StoreDurationTask implements Runnable {
    public final ProcessRecordingTask owner;

    @Override
    public final void run() {
        ProcessRecordingTask owner = this.owner;
        // Throws NullPointerException here if owner is null.
        owner.getClass();
        try {
            // recordId holds the id insertRecord returned; failures stop earlier. It is narrowed to
            // int here.
            owner.parent.controller.encoder.processRecord((int) owner.recordId);
            RecorderController controller = owner.parent.controller;
            Runnable runnable = () -> RecorderController.notifyListenersStopped(controller);
            // Listener notification is posted to the main handler rather than run on this queue.
            App.mainHandler.post(runnable);
        } catch (IOException | OutOfMemoryError | IllegalStateException ex) {
            ErrorNotifyTask errorTask = new ErrorNotifyTask(owner);
            App.mainHandler.post(errorTask);
        }
    }

    public StoreDurationTask(ProcessRecordingTask owner) {
        this.owner = owner;
    }
}
