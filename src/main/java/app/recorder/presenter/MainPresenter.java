/*
 * Joins the recorder controller, the AudioPlayer and the record store into one screen. Recording
 * starts through RecordingService with a new file path. Pause, resume and stop go straight to the
 * controller's engine, and the controller's callbacks come back here and are mirrored to the view
 * when one is attached. The active record's id lives in the settings: loadActiveRecord reads that
 * row on the executor and sets currentRecord on the main thread, and rename and delete reload it
 * after changing the store. Every view call checks for null because the presenter outlives the
 * screens.
 */
package app.recorder.presenter;

import android.content.Context;
import android.content.Intent;

import app.prank.caller.core.model.RecordItem;
import app.prank.caller.core.presenter.RecordRenamer;
import app.prank.caller.core.util.TimeUtils;
import app.recorder.RecorderController;
import app.recorder.core.AudioPlayer;
import app.recorder.core.RecorderListener;
import app.recorder.data.SettingsPrefsStore;
import app.recorder.error.AppException;
import app.recorder.util.BackgroundQueue;
import app.recorder.util.RecordStore;
import app.ui.presenter.ShowRenameErrorTask;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.services.RecordingService;

import java.io.File;

/**
 * Presenter of the recorder screen: starts, pauses and stops recordings, shows and plays the
 * active record, renames and deletes it. It listens to the controller for the app's lifetime.
 */
public class MainPresenter implements RecorderListener, AudioPlayer.Listener, RecordRenamer {
    public final Context context;
    public final RecorderController controller;
    public final SettingsPrefsStore prefs;
    public final RecordStore store;
    public final BackgroundQueue executor;
    public final BackgroundQueue diskExecutor;
    public final AudioPlayer player = new AudioPlayer(this);
    public RecorderView view;
    public RecordItem currentRecord;

    public MainPresenter(Context context, RecorderController controller, SettingsPrefsStore prefs, RecordStore store,
                         BackgroundQueue executor, BackgroundQueue diskExecutor) {
        this.context = context;
        this.controller = controller;
        this.prefs = prefs;
        this.store = store;
        this.executor = executor;
        this.diskExecutor = diskExecutor;
    }

    public void attach(RecorderView view) {
        this.view = view;
        // A view attached mid-recording or mid-save is brought to the controller's current state
        // before the record is loaded.
        if (controller.isRecording()) {
            if (controller.isPaused()) view.showRecordingPaused();
            else view.showRecordingStarted();
        }
        if (controller.isSaving) view.showProcessing();
        loadActiveRecord();
    }

    public void detach() {
        // Playback stops with the screen, and onStopPlay reaches the view before the view is
        // dropped.
        player.stopPlayback();
        view = null;
    }

    public String getActiveRecordPath() {
        return currentRecord != null ? currentRecord.path : null;
    }

    public long getActiveRecordId() {
        return currentRecord != null ? currentRecord.id : -1L;
    }

    /**
     * Record button: starts a recording, or pauses and resumes the running one.
     */
    public void onRecordClick() {
        if (controller.isRecording()) {
            if (controller.isPaused()) controller.recorder.resumeRecording();
            else controller.recorder.pauseRecording();
        } else if (!controller.isSaving) {
            player.stopPlayback();
            Intent intent = new Intent(context, RecordingService.class);
            intent.setAction(RecordingService.ACTION_START);
            intent.putExtra(RecordingService.EXTRA_PATH, newRecordFile().getAbsolutePath());
            context.startService(intent);
        }
    }

    public void stopRecording() {
        if (controller.isRecording()) {
            controller.recorder.stopRecording();
        }
    }

    /**
     * A new file named as the settings say: "Record-N" or a date stamp, m4a or wav.
     */
    public File newRecordFile() {
        File dir = new File(context.getFilesDir(), "records");
        dir.mkdirs();
        String ext = prefs.getFormat() == 1 ? ".wav" : ".m4a";
        File file;
        // Each pass takes a new counter value, so numbers already taken on disk are skipped. With
        // the counter at 4 and Record-5.m4a present, the file is Record-6.m4a and the counter ends
        // at 6. Date-stamp names are used as they come, without the exists check.
        do {
            String name = prefs.getNamingFormat() == 0 ? "Record-" + prefs.nextRecordNumber() : TimeUtils.getDateStamp();
            file = new File(dir, name + ext);
        } while (file.exists() && prefs.getNamingFormat() == 0);
        return file;
    }

    public void loadActiveRecord() {
        long id = prefs.getActiveRecord();
        // The store is read off the main thread, and the result is applied on the main thread,
        // where the view may already be gone.
        executor.postRunnable(() -> {
            RecordItem item = store.getRecord(id);
            App.mainHandler.post(() -> {
                currentRecord = item;
                if (view != null) {
                    if (item != null) view.showRecord(item);
                    else view.showEmpty();
                }
            });
        });
    }

    /**
     * Runs on the executor.
     */
    @Override
    public void renameRecord(long id, String name) {
        if (store.renameRecord(id, name)) {
            // On success the active record is reloaded to show the new name; on failure the error
            // task runs on the main thread.
            App.mainHandler.post(this::loadActiveRecord);
        } else {
            App.mainHandler.post(new ShowRenameErrorTask(this));
        }
    }

    /**
     * Runs on the disk executor.
     */
    public void deleteActiveRecord() {
        store.deleteRecord(prefs.getActiveRecord());
        // The active id is cleared, so the reload finds no row and the view shows the empty state.
        prefs.setActiveRecord(-1L);
        App.mainHandler.post(this::loadActiveRecord);
    }

    public void onPlayClick() {
        if (player.isPlaying()) player.pause();
        else if (player.isPaused()) player.resume();
        else if (currentRecord != null && !controller.isRecording()) player.play(currentRecord.path);
    }

    @Override
    public void onRecordingStarted() {
        // The app-wide flag follows the recording: it is set here, cleared on stop, and on error
        // set to whether the controller is still recording.
        App.recordingInProgress = true;
        if (view != null) {
            view.showRecordingStarted();
            view.keepScreenOn(prefs.isKeepScreenOn());
        }
    }

    @Override
    public void onRecordingPaused() {
        if (view != null) view.showRecordingPaused();
    }

    @Override
    public void onRecordingProgress(long mills, int amplitude) {
        if (view != null) view.onRecordingProgress(mills, amplitude);
    }

    @Override
    public void onRecordingStopped(long recordId, File file) {
        App.recordingInProgress = false;
        // The active record is read again, so the view shows whichever record the settings now
        // name as active.
        loadActiveRecord();
        if (view != null) {
            view.keepScreenOn(false);
            view.showRecordingStopped();
            // Only a stored record, with an id of 0 or more, is offered for renaming, and only
            // when the settings ask for it.
            if (recordId >= 0 && prefs.isAskToRename()) {
                view.showRenameDialog(recordId, file, true);
            }
        }
    }

    @Override
    public void onStartProcessing() {
        if (view != null) view.showProcessing();
    }

    @Override
    public void onStopProcessing() {
        if (view != null) view.hideProcessing();
    }

    @Override
    public void onError(AppException e) {
        App.recordingInProgress = controller.isRecording();
        if (view != null) {
            // After any error the screen is allowed to sleep again.
            view.keepScreenOn(false);
            view.showError(R.string.rec_error);
        }
    }

    @Override
    public void onStartPlay() {
        if (view != null) view.showPlayStart();
    }

    @Override
    public void onPausePlay() {
        if (view != null) view.showPlayPause();
    }

    @Override
    public void onStopPlay() {
        if (view != null) view.showPlayStop();
    }

    @Override
    public void onPlayProgress(long mills, int percent) {
        if (view != null) view.onPlayProgress(mills, percent);
    }
}
