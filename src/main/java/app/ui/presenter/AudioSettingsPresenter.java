/*
 * Keeps the recording settings screen's bitrate selector in step with the stored format. A format
 * change is written to SettingsPrefsStore, and then refreshSettings reads it back and shows or
 * hides the selector on the attached view. view is set from outside; detach and release both clear
 * it, and release also cleans up the background queue.
 */
package app.ui.presenter;

import android.os.Handler;

import app.recorder.data.SettingsPrefsStore;
import app.recorder.util.BackgroundQueue;
import app.recorder.util.RecordStore;
import core.feature.main.impl.services.AudioSettingsModel;
import core.feature.main.impl.services.AudioSettingsView;
import timber.log.Timber;

/**
 * Presenter of the recording settings screen; the screen's listeners write the settings.
 */
public class AudioSettingsPresenter implements AudioSettingsModel {
    public AudioSettingsView view;
    public final BackgroundQueue loadingTasks;
    public final SettingsPrefsStore settings;
    public final Handler handler;

    public AudioSettingsPresenter(BackgroundQueue loadingTasks, SettingsPrefsStore settings, RecordStore dataSource,
                                  Handler handler, Timber.Tree logger) {
        this.loadingTasks = loadingTasks;
        this.settings = settings;
        this.handler = handler;
    }

    /**
     * Stores the record format (0 m4a, 1 wav).
     */
    public void setRecordingFormat(int format) {
        // The store must be written first, because refreshSettings reads the format from the store
        // rather than from this argument.
        settings.setFormat(format);
        refreshSettings();
    }

    /**
     * Shows the bitrate choice only for m4a; wav has no bitrate.
     */
    public void refreshSettings() {
        // With no view attached, nothing is shown; the stored format still holds.
        if (view != null) {
            if (settings.getFormat() == 1) {
                view.hideBitrateSelector();
            } else {
                view.showBitrateSelector();
            }
        }
    }

    /**
     * Unlike release, this leaves the background queue untouched.
     */
    public void detach() {
        view = null;
    }

    public void release() {
        view = null;
        loadingTasks.cleanupQueue();
    }
}
