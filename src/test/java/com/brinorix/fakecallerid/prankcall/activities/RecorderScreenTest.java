/*
 * Tests the voice recorder screen opened from RecordsActivity. RecorderTestSupport feeds a fake
 * microphone, sets how many storage blocks are free, runs the recording service the screen starts
 * and polls for background work. App.helper's prefs and recordStore, RecorderController.instance
 * and App.recordingInProgress are shared between screen, service and test, so assertions read them
 * straight after each step. setUp sets 1 << 20 free blocks and format 1 before any screen opens,
 * and the full-storage test lowers the free space to 100 blocks.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import app.prank.caller.core.model.RecordItem;
import app.recorder.RecorderController;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.services.RecordingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class RecorderScreenTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        RecorderTestSupport.feedMicrophone();
        // 1 << 20 is 1,048,576 free blocks.
        RecorderTestSupport.freeBlocks(1 << 20);
        App.helper.prefs.setFormat(1);
    }

    /**
     * Opened from the records list's "record a new voice" row.
     */
    private AudioRecorderMainActivity open() {
        RecordsActivity records = RecorderTestSupport.openRecords();
        // The records list's button starts the recorder, and the recorder is then built from the
        // intent that click produced.
        records.recordVoice.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        AudioRecorderMainActivity activity = Robolectric.buildActivity(AudioRecorderMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Records for a second through the screen and stops; the file reads as two seconds long.
     */
    private String recordAndStop(AudioRecorderMainActivity activity) {
        // The record count from before the click lets the wait below spot the new record, together
        // with the controller no longer saving.
        int before = App.helper.recordStore.getRecords(1).size();
        activity.btnRecord.performClick();
        // The service started by the record button is run here, and its recording file path is
        // returned.
        String path = RecorderTestSupport.runStartedService(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.btnRecordingStop.performClick();
        RecorderTestSupport.waitUntil(() -> App.helper.recordStore.getRecords(1).size() > before
                && !RecorderController.instance.isSaving);
        return path;
    }

    @Test
    public void recordButtonAsksForMicrophoneFirst() {
        AudioRecorderMainActivity activity = open();
        activity.btnRecord.performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With no microphone permission the button only requests it under code 40, and nothing is
        // recording yet.
        assertEquals(40, request.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        assertFalse(RecorderController.instance.isRecording());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The grant goes into the shadow and the result is delivered by hand, after which the
        // screen starts the service with ACTION_START.
        activity.onRequestPermissionsResult(40, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RecordingService.ACTION_START, service.getAction());
    }

    @Test
    public void recordPauseResumeStopThenRecordIsSavedAndShown() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        App.helper.prefs.setAskToRename(false);
        AudioRecorderMainActivity activity = open();
        RecorderController controller = RecorderController.instance;

        activity.btnRecord.performClick();
        String path = RecorderTestSupport.runStartedService(2000);
        assertTrue(controller.isRecording());
        assertTrue(App.recordingInProgress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of clock time shows as "00:01" in the progress text.
        assertEquals("00:01", activity.txtProgress.getText().toString());

        activity.btnRecord.performClick();
        assertTrue(controller.isPaused());
        // While paused, a further second on the clock leaves the progress at "00:01".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01", activity.txtProgress.getText().toString());
        activity.btnRecord.performClick();
        assertFalse(controller.isPaused());

        // The save queue is held until the processing panel has been seen.
        CountDownLatch saving = new CountDownLatch(1);
        // This task blocks on the latch, and the test relies on the save queued by the stop click
        // running only after it, so the processing panel can be checked while isSaving is true.
        controller.saveExecutor.postRunnable(() -> {
            try {
                saving.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the executor's thread can still see it.
                Thread.currentThread().interrupt();
            }
        });
        activity.btnRecordingStop.performClick();
        RecorderTestSupport.waitUntil(() -> controller.isSaving);
        assertEquals(View.VISIBLE, activity.pnlRecordProcessing.getVisibility());
        saving.countDown();
        // The first recording gets the default name "Record-1", and the wait also requires that
        // the save is over.
        RecorderTestSupport.waitUntil(() -> !controller.isSaving && "Record-1".equals(activity.txtName.getText().toString()));
        assertEquals(View.GONE, activity.pnlRecordProcessing.getVisibility());
        assertEquals("00:02", activity.txtDuration.getText().toString());
        assertEquals(path, App.helper.recordStore.getRecords(1).get(0).path);
        assertTrue(path.endsWith("Record-1.wav"));
        // The shared recording flag is cleared once the save is done.
        assertFalse(App.recordingInProgress);
    }

    @Test
    public void renamePromptAfterStopOffersDontAskAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioRecorderMainActivity activity = open();
        recordAndStop(activity);

        // Asking to rename is left at its default here, so stopping shows the rename dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecorderTestSupport.find(dialog, CheckBox.class).performClick();
        // Ticking the box clears the preference immediately, before the dialog is confirmed.
        assertFalse(App.helper.prefs.isAskToRename());
        RecorderTestSupport.find(dialog, EditText.class).setText("Hello");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecorderTestSupport.waitUntil(() -> "Hello".equals(activity.txtName.getText().toString()));
        // Confirming renames the file on disk as well as the label, so the stored path ends in
        // "Hello.wav".
        assertEquals("Hello.wav", new File(App.helper.recordStore.getRecords(1).get(0).path).getName());

        recordAndStop(activity);
        // After a second recording the latest dialog is still the first one, so no new rename
        // prompt opened.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shownRecordCanBeRenamedAndDeleted() throws Exception {
        RecordItem item = RecorderTestSupport.seedRecord("Record-7", 3000, 1000);
        // Setting the active record makes the screen load and show the seeded record on opening.
        App.helper.prefs.setActiveRecord(item.id);
        AudioRecorderMainActivity activity = open();
        RecorderTestSupport.waitUntil(() -> "Record-7".equals(activity.txtName.getText().toString()));

        activity.btnOptions.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never drawn, so its item click goes straight through the listener the
        // shadow holds.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_rename));
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        RecorderTestSupport.find(rename, EditText.class).setText("Dad calling");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecorderTestSupport.waitUntil(() -> "Dad calling".equals(activity.txtName.getText().toString()));

        activity.btnDelete.performClick();
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting removes the record from the store and empties the name field.
        RecorderTestSupport.waitUntil(() -> App.helper.recordStore.getRecord(item.id) == null
                && activity.txtName.getText().length() == 0);
        // The active record is reset to -1 once the record it pointed to is deleted.
        assertEquals(-1L, App.helper.prefs.getActiveRecord());
    }

    @Test
    public void screenKeptOnWhileRecordingWhenSet() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The keep-screen-on preference is written under its key directly, since no setter is
        // called for it here.
        App.helper.prefs.preferences.edit().putBoolean("keep_screen_on", true).apply();
        App.helper.prefs.setAskToRename(false);
        AudioRecorderMainActivity activity = open();

        activity.btnRecord.performClick();
        RecorderTestSupport.runStartedService(2000);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        activity.btnRecordingStop.performClick();
        RecorderTestSupport.waitUntil(() -> !App.recordingInProgress);
        // The window flag is cleared again once recording has stopped.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void fullStorageStopsRecordingAndNotifies() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        App.helper.prefs.setAskToRename(false);
        // Only 100 free blocks are left, so recording stops within its first second.
        RecorderTestSupport.freeBlocks(100);
        AudioRecorderMainActivity activity = open();

        activity.btnRecord.performClick();
        RecorderTestSupport.runStartedService(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(RecorderController.instance.isRecording());
        assertEquals(app.getString(R.string.error_no_available_space), ShadowToast.getTextOfLatestToast());

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(303);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AudioRecorderMainActivity.class.getName(), opens.getComponent().getClassName());
        // The recording cut short by full storage is still saved as the single record.
        RecorderTestSupport.waitUntil(() -> App.helper.recordStore.getRecords(1).size() == 1);
    }
}
