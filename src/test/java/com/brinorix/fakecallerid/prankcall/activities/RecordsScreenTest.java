/*
 * Exercises the records list: showing saved records, playing one, the player panel's controls,
 * renaming, deleting and sorting. Each test seeds records through RecorderTestSupport, which
 * writes a file, registers its media length and inserts a store row, and then opens
 * RecordsActivity the way the advance settings screen does. Tapping a row both starts playback and
 * stores that record's path as the caller voice in AppConfig. Rename, delete and sort finish off
 * the main thread, so their results are awaited with waitUntil, which idles the main looper while
 * polling.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.prank.caller.core.model.RecordItem;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordsScreenTest {

    private RecordsActivity open() {
        return RecorderTestSupport.openRecords();
    }

    private View row(RecordsActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out
        // yet, so pending layout work is run first.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowName(RecordsActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.txt_record_name)).getText().toString();
    }

    @Test
    public void listShowsSavedRecordsOrEmptyText() throws Exception {
        RecordsActivity empty = open();
        assertEquals(View.VISIBLE, empty.txtEmpty.getVisibility());
        assertEquals(0, empty.adapter.getItemCount());

        // The first activity loaded its list before this record existed, so a second one is opened
        // to see it.
        RecorderTestSupport.seedRecord("Record-1", 3000, 1000);
        RecordsActivity activity = open();
        assertEquals(View.GONE, activity.txtEmpty.getVisibility());
        assertEquals("Record-1", rowName(activity, 0));
    }

    @Test
    public void tappedRecordPlaysAndBecomesCallVoice() throws Exception {
        RecordItem item = RecorderTestSupport.seedRecord("Record-1", 3000, 1000);
        RecordsActivity activity = open();
        // Before any tap the caller voice is "no_voice".
        assertEquals("no_voice", AppConfig.getCallerVoice());

        row(activity, 0).performClick();
        assertEquals(item.path, AppConfig.getCallerVoice());
        assertEquals(View.VISIBLE, activity.touchLayout.getVisibility());
        assertTrue(activity.presenter.player.isPlaying());

        // Moves the clock 1.5 s into a 3000 ms record: progress is a percentage, so 1500 / 3000
        // gives 50, and the time label shows 00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:01", activity.txtProgress.getText().toString());
        assertEquals(50, activity.playProgress.getProgress());
    }

    @Test
    public void playerPausesSeeksStepsAndStops() throws Exception {
        // The created times 2000 and 1000 put Record-1 first, because the default order shows the
        // newest first.
        RecordItem first = RecorderTestSupport.seedRecord("Record-1", 4000, 2000);
        RecordItem second = RecorderTestSupport.seedRecord("Record-2", 4000, 1000);
        RecordsActivity activity = open();
        row(activity, 0).performClick();

        // btnPlay toggles, so a click during playback pauses.
        activity.btnPlay.performClick();
        assertTrue(activity.presenter.player.isPaused());
        // the waveform holds 10 samples a second, one per px: dragging it 20 px left seeks to 2 s
        long t = SystemClock.uptimeMillis();
        activity.waveformView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        activity.waveformView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 10, 0));
        activity.waveformView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000, activity.presenter.player.mediaPlayer.getCurrentPosition());
        activity.btnPlay.performClick();
        assertTrue(activity.presenter.player.isPlaying());

        // Calls the seek bar listener as a user drag would; progress 25 of a 4000 ms record is
        // expected to seek to 1000 ms.
        shadowOf(activity.playProgress).getOnSeekBarChangeListener().onProgressChanged(activity.playProgress, 25, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000, activity.presenter.player.mediaPlayer.getCurrentPosition());

        // Next and previous each switch both the shown record and the stored caller voice.
        activity.btnNext.performClick();
        assertEquals(second.path, AppConfig.getCallerVoice());
        assertEquals("Record-2", activity.txtName.getText().toString());
        activity.btnPrev.performClick();
        assertEquals(first.path, AppConfig.getCallerVoice());

        activity.btnStop.performClick();
        assertFalse(activity.presenter.player.isPlaying());
        shadowOf(Looper.getMainLooper()).idle();
        // Stopping resets the progress bar to 0 once the posted update has run.
        assertEquals(0, activity.playProgress.getProgress());
    }

    @Test
    public void draggingPanelAwayClosesItAndStopsPlayback() throws Exception {
        RecorderTestSupport.seedRecord("Record-1", 3000, 1000);
        RecordsActivity activity = open();
        row(activity, 0).performClick();
        assertTrue(activity.presenter.player.isPlaying());

        long t = SystemClock.uptimeMillis();
        activity.touchLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Dragging the panel 390 px down is expected to hide it and stop playback.
        activity.touchLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 400, 0));
        activity.touchLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 400, 0));

        assertEquals(View.GONE, activity.touchLayout.getVisibility());
        assertFalse(activity.presenter.player.isPlaying());
    }

    @Test
    public void renameChangesRecordAndFile() throws Exception {
        RecordItem item = RecorderTestSupport.seedRecord("Record-1", 3000, 1000);
        RecordsActivity activity = open();
        row(activity, 0).findViewById(R.id.btn_record_rename).performClick();

        // The rename button shows an AlertDialog, whose text field is found by walking its view
        // tree.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecorderTestSupport.find(dialog, EditText.class).setText("Voice of mom");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The new name appears only after the rename has finished in the background.
        RecorderTestSupport.waitUntil(() -> "Voice of mom".equals(rowName(activity, 0)));
        // The file is renamed, not copied: the old path is gone and the stored record points at a
        // file that exists.
        assertFalse(new File(item.path).exists());
        assertTrue(new File(App.helper.recordStore.getRecord(item.id).path).exists());
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        RecorderTestSupport.seedRecord("Record-1", 3000, 1000);
        RecordsActivity activity = open();
        row(activity, 0).findViewById(R.id.btn_record_rename).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A name of only spaces counts as blank.
        RecorderTestSupport.find(dialog, EditText.class).setText("   ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The refusal arrives as a toast after the background attempt, so the test waits for it;
        // the row keeps its old name.
        RecorderTestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.rec_rename_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("Record-1", rowName(activity, 0));
    }

    @Test
    public void deleteRemovesRecordOnlyAfterConfirm() throws Exception {
        RecordItem item = RecorderTestSupport.seedRecord("Record-1", 3000, 1000);
        RecordsActivity activity = open();

        row(activity, 0).findViewById(R.id.btn_record_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, App.helper.recordStore.getRecords(1).size());

        row(activity, 0).findViewById(R.id.btn_record_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the row, the store entry and the file, and the empty text shows
        // again.
        RecorderTestSupport.waitUntil(() -> activity.adapter.getItemCount() == 0);
        assertNull(App.helper.recordStore.getRecord(item.id));
        assertFalse(new File(item.path).exists());
        assertEquals(View.VISIBLE, activity.txtEmpty.getVisibility());
    }

    @Test
    public void sortMenuOrdersByNameDurationAndDate() throws Exception {
        // Each record has a different order by name, by length and by creation time: Bravo is the
        // newest and shortest, Alpha the oldest and first by name, and Charlie the longest and
        // last by name.
        RecorderTestSupport.seedRecord("Bravo", 1000, 3000);
        RecorderTestSupport.seedRecord("Alpha", 2000, 1000);
        RecorderTestSupport.seedRecord("Charlie", 3000, 2000);
        RecordsActivity activity = open();
        assertEquals("Bravo", rowName(activity, 0));

        sortBy(activity, R.id.menu_name);
        // By name the rows run Alpha to Charlie, ascending.
        RecorderTestSupport.waitUntil(() -> "Alpha".equals(rowName(activity, 0)));
        assertEquals("Charlie", rowName(activity, 2));

        sortBy(activity, R.id.menu_duration);
        // By duration the longest comes first: Charlie at 3000 ms down to Bravo at 1000 ms.
        RecorderTestSupport.waitUntil(() -> "Charlie".equals(rowName(activity, 0)));
        assertEquals("Bravo", rowName(activity, 2));

        sortBy(activity, R.id.menu_date);
        // By date the newest comes first: Bravo, created at 3000, down to Alpha, created at 1000.
        RecorderTestSupport.waitUntil(() -> "Bravo".equals(rowName(activity, 0)));
        assertEquals("Alpha", rowName(activity, 2));
    }

    private void sortBy(RecordsActivity activity, int itemId) {
        activity.btnSort.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not tapped; its click listener is called directly with the menu item the id
        // names.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }
}
