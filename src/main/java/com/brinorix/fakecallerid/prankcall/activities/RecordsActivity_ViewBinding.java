package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.views.TouchLayout;
import com.brinorix.fakecallerid.prankcall.views.WaveformView;

import d.b.c_2;

/**
 * ViewBinding for RecordsActivity
 **/
public class RecordsActivity_ViewBinding implements Unbinder {

    /**
     * Fills every view field of the target from the inflated source view. Each line pairs a field
     * name with a layout id and the expected widget type, so renaming a field or an id means
     * changing both sides together.
     */
    public RecordsActivity_ViewBinding(RecordsActivity target, View source) {
        target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnSettings = c_2.b(source, R.id.btn_settings, "field 'btnSettings'", ImageButton.class);
        target.recordVoice = c_2.b(source, R.id.recordVoice, "field 'recordVoice'", ConstraintLayout.class);
        target.progressBar = c_2.b(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        // panelProgress and progressBar are both ProgressBar fields but read different ids,
        // wave_progress and progress. Swapping the ids would attach each field to the other
        // widget.
        target.panelProgress = c_2.b(source, R.id.wave_progress, "field 'panelProgress'", ProgressBar.class);
        target.btnPlay = c_2.b(source, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
        target.btnStop = c_2.b(source, R.id.btn_stop, "field 'btnStop'", ImageButton.class);
        target.btnNext = c_2.b(source, R.id.btn_next, "field 'btnNext'", ImageButton.class);
        target.btnPrev = c_2.b(source, R.id.btn_prev, "field 'btnPrev'", ImageButton.class);
        target.btnDelete = c_2.b(source, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
        target.btnBookmarks = c_2.b(source, R.id.btn_bookmarks, "field 'btnBookmarks'", ImageButton.class);
        target.btnSort = c_2.b(source, R.id.btn_sort, "field 'btnSort'", ImageButton.class);
        target.playProgress = c_2.b(source, R.id.play_progress, "field 'playProgress'", SeekBar.class);
        target.txtProgress = c_2.b(source, R.id.txt_progress, "field 'txtProgress'", TextView.class);
        target.txtDuration = c_2.b(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
        target.txtName = c_2.b(source, R.id.txt_name, "field 'txtName'", TextView.class);
        // waveformView is read from the id record, not from an id named after the field.
        target.waveformView = c_2.b(source, R.id.record, "field 'waveformView'", WaveformView.class);
        target.btnCheckBookmark = c_2.b(source, R.id.btn_check_bookmark, "field 'btnCheckBookmark'", ImageButton.class);
        // txtEmpty uses a camel-case id, unlike the snake-case ids around it, so the layout must
        // keep that exact spelling.
        target.txtEmpty = c_2.b(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
        target.recyclerView = c_2.b(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.touchLayout = c_2.b(source, R.id.touch_layout, "field 'touchLayout'", TouchLayout.class);
    }
}
