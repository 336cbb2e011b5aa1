/*
 * Checks that choices made on the audio settings screen are stored, shown again when the screen
 * reopens, and applied to the next recording. Each test reaches the settings through the records
 * list, changes switches and spinners, then starts a recording from the recorder screen and runs
 * the RecordingService it asked for. It reads the engine held by RecorderController.instance to
 * check format, channels, sample rate, bitrate and file name. Each test ends by stopping the
 * recording and waiting until the save has finished.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import app.recorder.RecorderController;
import app.recorder.core.AacRecorder;
import app.recorder.core.WavRecorder;

import com.brinorix.fakecallerid.prankcall.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordingSettingsTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // Granting the microphone up front means no screen stops to ask for it while a test clicks
        // through.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecorderTestSupport.feedMicrophone();
        // Reports 1 << 20 (1,048,576) free and available blocks, so a free-space check does not
        // keep a recording from starting.
        RecorderTestSupport.freeBlocks(1 << 20);
    }

    /**
     * Opened from the records list's settings button.
     */
    private AudioSettingsActivity openSettings() {
        RecordsActivity records = RecorderTestSupport.openRecords();
        records.btnSettings.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        AudioSettingsActivity activity = Robolectric.buildActivity(AudioSettingsActivity.class, next).setup().get();
        // Runs the work the new screen posted to the main thread, so its views hold their final
        // state before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Starts a recording from the recorder screen, as the records list opens it.
     */
    private AudioRecorderMainActivity startRecording() {
        RecordsActivity records = RecorderTestSupport.openRecords();
        records.recordVoice.performClick();
        AudioRecorderMainActivity recorder = Robolectric.buildActivity(AudioRecorderMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        recorder.btnRecord.performClick();
        // Builds the service from the intent the record button started and gives its output path a
        // registered 2000 ms length.
        RecorderTestSupport.runStartedService(2000);
        return recorder;
    }

    private void select(android.widget.Spinner spinner, int position) {
        // A spinner reports a new selection through a posted message, so the looper is idled
        // before the screen is expected to react.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsAreStoredShownAgainAndUsedByNextRecording() {
        AudioSettingsActivity settings = openSettings();
        // Each click flips a switch once; the checks on the reopened screen show that stereo and
        // keep-screen-on started off and ask-to-rename started on.
        settings.swRecordInStereo.performClick();
        settings.swKeepScreenOn.performClick();
        settings.swAskToRename.performClick();
        select(settings.nameFormatSelector, 1);
        select(settings.formatSelector, 1);
        select(settings.sampleRateSelector, 1);
        // Format position 1 turns out to be WAV, since the recording below ends in .wav, and WAV
        // has no bitrate choice.
        assertEquals(View.GONE, settings.bitrateSelector.getVisibility());
        settings.onBackPressed();
        assertTrue(settings.isFinishing());

        // A new activity instance can only show these values by reading them back from storage.
        AudioSettingsActivity again = openSettings();
        assertTrue(again.swRecordInStereo.isChecked());
        assertTrue(again.swKeepScreenOn.isChecked());
        assertFalse(again.swAskToRename.isChecked());
        assertEquals(1, again.nameFormatSelector.getSelectedItemPosition());
        assertEquals(1, again.formatSelector.getSelectedItemPosition());
        assertEquals(1, again.sampleRateSelector.getSelectedItemPosition());
        assertEquals(View.GONE, again.bitrateSelector.getVisibility());

        AudioRecorderMainActivity recorder = startRecording();
        // Format 1 makes the controller hold a WavRecorder; stereo gives 2 channels and
        // sample-rate position 1 gives 16000 Hz.
        AudioRecord audioRecord = ((WavRecorder) RecorderController.instance.recorder).audioRecord;
        assertEquals(2, audioRecord.getChannelCount());
        assertEquals(16000, audioRecord.getSampleRate());
        String name = ((WavRecorder) RecorderController.instance.recorder).file.getName();
        // Naming format 1 must not use the default "Record-" prefix.
        assertTrue(name.endsWith(".wav") && !name.startsWith("Record-"));
        assertTrue((recorder.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        stopAndWaitForRecord(recorder);
    }

    @Test
    public void formatChoiceHidesBitrateForWavAndM4aUsesChosenBitrate() {
        AudioSettingsActivity settings = openSettings();
        select(settings.formatSelector, 1);
        assertEquals(View.GONE, settings.bitrateSelector.getVisibility());
        // Changing the format leaves the naming format at its default of 0.
        assertEquals(0, App.helper.prefs.getNamingFormat());
        select(settings.formatSelector, 0);
        assertEquals(View.VISIBLE, settings.bitrateSelector.getVisibility());
        select(settings.bitrateSelector, 0);

        AudioRecorderMainActivity recorder = startRecording();
        AacRecorder engine = (AacRecorder) RecorderController.instance.recorder;
        // Bitrate position 0 is expected to give 24000; stereo was not touched in this test, so
        // the channel count stays 1.
        assertEquals(24000, shadowOf(engine.recorder).getAudioEncodingBitRate());
        assertEquals(1, shadowOf(engine.recorder).getAudioChannels());
        // Default naming plus the first record gives "Record-1", and format 0 gives the .m4a
        // extension.
        assertEquals("Record-1.m4a", engine.file.getName());
        stopAndWaitForRecord(recorder);
    }

    private void stopAndWaitForRecord(AudioRecorderMainActivity recorder) {
        recorder.btnRecordingStop.performClick();
        // Saving continues on background queues after stop, so the test waits until the store
        // holds one record and isSaving is cleared.
        RecorderTestSupport.waitUntil(() -> App.helper.recordStore.getRecords(1).size() == 1
                && !RecorderController.instance.isSaving);
    }
}
