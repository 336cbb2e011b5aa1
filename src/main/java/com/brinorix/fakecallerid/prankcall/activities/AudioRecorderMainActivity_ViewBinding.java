/*
 * Copies the recorder screen's views into the activity's public fields. The constructor looks up
 * each layout id under the given root view and casts it to the field's type. Butter Knife's
 * required lookup throws an error naming the field if a view is missing or has another type, so
 * the root must already hold every id used here. Nothing is stored in this object, so there is no
 * state for unbind to clear.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.views.WaveformView;

public class AudioRecorderMainActivity_ViewBinding implements Unbinder {
    /**
     * The lookup order does not matter, because each line writes one field on its own. A failed
     * lookup stops the constructor part-way, leaving the later fields unset.
     */
    public AudioRecorderMainActivity_ViewBinding(
            AudioRecorderMainActivity audioRecorderMainActivity, View view) {
        audioRecorderMainActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The waveform field is bound from R.id.record, an id that does not match the field's
        // name. A layout change to that id has to be made here as well.
        audioRecorderMainActivity.waveformView = Utils.findRequiredViewAsType(view, R.id.record, "field 'waveformView'", WaveformView.class);
        audioRecorderMainActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progressBar'", ProgressBar.class);
        audioRecorderMainActivity.txtDuration = Utils.findRequiredViewAsType(view, R.id.txt_duration, "field 'txtDuration'", TextView.class);
        audioRecorderMainActivity.txtProgress = Utils.findRequiredViewAsType(view, R.id.txt_progress, "field 'txtProgress'", TextView.class);
        audioRecorderMainActivity.txtZeroTime = Utils.findRequiredViewAsType(view, R.id.txt_zero_time, "field 'txtZeroTime'", TextView.class);
        audioRecorderMainActivity.txtName = Utils.findRequiredViewAsType(view, R.id.txt_name, "field 'txtName'", TextView.class);
        audioRecorderMainActivity.btnPlay = Utils.findRequiredViewAsType(view, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
        audioRecorderMainActivity.btnRecord = Utils.findRequiredViewAsType(view, R.id.btn_record, "field 'btnRecord'", ImageButton.class);
        audioRecorderMainActivity.btnRecordingStop = Utils.findRequiredViewAsType(view, R.id.btn_record_stop, "field 'btnRecordingStop'", ImageButton.class);
        audioRecorderMainActivity.btnDelete = Utils.findRequiredViewAsType(view, R.id.btn_record_delete, "field 'btnDelete'", ImageButton.class);
        audioRecorderMainActivity.btnStop = Utils.findRequiredViewAsType(view, R.id.btn_stop, "field 'btnStop'", ImageButton.class);
        audioRecorderMainActivity.btnOptions = Utils.findRequiredViewAsType(view, R.id.btn_options, "field 'btnOptions'", ImageButton.class);
        // The playback progress bar is a SeekBar, while R.id.progress above is a ProgressBar.
        // These are two separate views.
        audioRecorderMainActivity.playProgress = Utils.findRequiredViewAsType(view, R.id.play_progress, "field 'playProgress'", SeekBar.class);
        audioRecorderMainActivity.pnlRecordProcessing = Utils.findRequiredViewAsType(view, R.id.pnl_record_processing, "field 'pnlRecordProcessing'", LinearLayout.class);
    }

    /**
     * The fields are left as they are, so the activity still references its views after unbind.
     */
    @Override
    public void unbind() {
    }
}
