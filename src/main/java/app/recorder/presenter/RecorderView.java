/*
 * MainPresenter drives it with the recording state, the active record, the playback state and
 * errors. It may be detached at any time, and after that no calls arrive.
 */
package app.recorder.presenter;

import app.prank.caller.core.model.RecordItem;

import java.io.File;

/**
 * The recorder screen as its presenter drives it.
 */
public interface RecorderView {
    void showRecordingStarted();

    void showRecordingPaused();

    void showRecordingStopped();

    void onRecordingProgress(long mills, int amplitude);

    void showProcessing();

    void hideProcessing();

    void showRecord(RecordItem item);

    void showEmpty();

    /**
     * showCheckbox is true when the dialog follows a stopped recording.
     */
    void showRenameDialog(long id, File file, boolean showCheckbox);

    void showPlayStart();

    void showPlayPause();

    void showPlayStop();

    void onPlayProgress(long mills, int percent);

    void keepScreenOn(boolean on);

    void showError(int messageRes);
}
