/*
 * Screen callbacks that RecordsPresenter invokes for loading, the player panel and errors; the
 * presenter skips every call while no view is attached.
 */
package app.prank.caller.core.presenter;

import app.prank.caller.core.model.RecordItem;

import java.util.List;

/**
 * The records screen as its presenter drives it.
 */
public interface RecordsView {
    void showProgress();

    void hideProgress();

    void showRecords(List<RecordItem> records);

    void showPanel(RecordItem item);

    void showPlayStart();

    void showPlayPause();

    void showPlayStop();

    void onPlayProgress(long mills, int percent);

    void showError(int messageRes);
}
