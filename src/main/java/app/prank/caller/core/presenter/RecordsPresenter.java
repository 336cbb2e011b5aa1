package app.prank.caller.core.presenter;

import app.prank.caller.core.model.RecordItem;
import app.recorder.core.AudioPlayer;
import app.recorder.util.BackgroundQueue;
import app.recorder.util.RecordStore;
import app.shared.core.settings.config.AppConfig;
import app.ui.contract.RefreshCallback;

import com.brinorix.fakecallerid.prankcall.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the records list: loads, sorts, renames and deletes records and plays the chosen
 * one, which becomes the voice of the fake call.
 */
public class RecordsPresenter implements RecordRenamer, AudioPlayer.Listener {
    public final BackgroundQueue backgroundQueue;
    public final RecordStore store;
    public final AudioPlayer player = new AudioPlayer(this);
    public RecordsView view;
    /**
     * The record the player panel's delete button asks about.
     */
    public RecordItem pendingDelete;
    /**
     * Told when the next delete has finished.
     */
    public RefreshCallback refreshCallback;
    public List<RecordItem> records = new ArrayList<>();
    /**
     * -1 means no record is active.
     */
    public int activeIndex = -1;
    /**
     * 1 by date, 2 by name, 3 by duration.
     */
    public int sort = 1;

    public RecordsPresenter(BackgroundQueue backgroundQueue, RecordStore store) {
        this.backgroundQueue = backgroundQueue;
        this.store = store;
    }

    public void attach(RecordsView view) {
        this.view = view;
        loadRecords();
    }

    public void detach() {
        player.stopPlayback();
        view = null;
    }

    public void loadRecords() {
        if (view != null) view.showProgress();
        // The order is copied now, so a sort change during the load does not mix into this one.
        int order = sort;
        backgroundQueue.postRunnable(() -> {
            List<RecordItem> list = store.getRecords(order);
            // The list is swapped in on the main thread only, so records and the view change
            // together.
            App.mainHandler.post(() -> {
                records = list;
                // The view may have detached while the load ran.
                if (view != null) {
                    view.hideProgress();
                    view.showRecords(list);
                }
            });
        });
    }

    public void sortRecords(int sort) {
        this.sort = sort;
        loadRecords();
    }

    /**
     * Plays the record at index and makes it the call voice.
     */
    public void playRecord(int index) {
        if (index < 0 || index >= records.size()) return;
        RecordItem item = records.get(index);
        activeIndex = index;
        // The voice is set before playback starts, so the call uses this record even if playback
        // fails.
        AppConfig.setCallerVoice(item.path);
        if (view != null) view.showPanel(item);
        player.play(item.path);
    }

    public void playNext() {
        // Stops at the last record; there is no wrap-around.
        if (activeIndex + 1 < records.size()) playRecord(activeIndex + 1);
    }

    public void playPrev() {
        if (activeIndex > 0) playRecord(activeIndex - 1);
    }

    public void onPlayClick() {
        if (player.isPlaying()) player.pause();
        else if (player.isPaused()) player.resume();
        else playRecord(activeIndex);
    }

    public RecordItem getActiveRecord() {
        return activeIndex >= 0 && activeIndex < records.size() ? records.get(activeIndex) : null;
    }

    /**
     * After the player panel was closed: playback stops and the list is read again.
     */
    public void reload() {
        player.stopPlayback();
        // The old index would point at the wrong record once the list is reloaded.
        activeIndex = -1;
        loadRecords();
    }

    /**
     * Deletes the record and its file; the name is only shown.
     */
    public void deleteRecord(long id, String name) {
        RecordItem active = getActiveRecord();
        // Playback stops only when the deleted record is the one playing.
        if (active != null && active.id == id) {
            player.stopPlayback();
            activeIndex = -1;
        }
        // The callback is taken and cleared now, so it fires for this delete only.
        RefreshCallback callback = refreshCallback;
        refreshCallback = null;
        pendingDelete = null;
        backgroundQueue.postRunnable(() -> {
            store.deleteRecord(id);
            App.mainHandler.post(() -> {
                // When a callback is present it is responsible for refreshing, and the list is not
                // reloaded here.
                if (callback != null) callback.onFinish();
                else loadRecords();
            });
        });
    }

    /**
     * Runs on the background queue.
     */
    @Override
    public void renameRecord(long id, String name) {
        // A false result from the store means the rename failed; the message is then shown on the
        // main thread.
        if (!store.renameRecord(id, name)) {
            App.mainHandler.post(new ShowMessageRunnable(this));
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
