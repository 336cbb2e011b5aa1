/*
 * Wires the records screen's views into RecordsActivity. The constructor looks up each required
 * view in the given source view and stores it, cast to its expected type, in a field of the
 * target. It must run before the activity touches any of those fields, because they stay null
 * until they are assigned here. No listeners are attached, so unbind has nothing to release.
 */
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

import butterknife.internal.Utils;

/**
 * ViewBinding for RecordsActivity
 **/
public class RecordsActivity_ViewBinding implements Unbinder {

    /**
     * Each findRequiredViewAsType call finds the view by id and casts it in one step. If the id is
     * absent, or the view has another type, it throws, and the quoted string names the field in
     * that error. Several ids differ from their field names: R.id.progress feeds progressBar,
     * R.id.wave_progress feeds panelProgress and R.id.record feeds waveformView. Renaming a layout
     * id therefore means editing the matching line here.
     */
    public RecordsActivity_ViewBinding(RecordsActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnSettings = Utils.findRequiredViewAsType(source, R.id.btn_settings, "field 'btnSettings'", ImageButton.class);
        target.recordVoice = Utils.findRequiredViewAsType(source, R.id.recordVoice, "field 'recordVoice'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.panelProgress = Utils.findRequiredViewAsType(source, R.id.wave_progress, "field 'panelProgress'", ProgressBar.class);
        target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
        target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", ImageButton.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", ImageButton.class);
        target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", ImageButton.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
        target.btnBookmarks = Utils.findRequiredViewAsType(source, R.id.btn_bookmarks, "field 'btnBookmarks'", ImageButton.class);
        target.btnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btnSort'", ImageButton.class);
        target.playProgress = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'playProgress'", SeekBar.class);
        target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txtProgress'", TextView.class);
        target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.waveformView = Utils.findRequiredViewAsType(source, R.id.record, "field 'waveformView'", WaveformView.class);
        target.btnCheckBookmark = Utils.findRequiredViewAsType(source, R.id.btn_check_bookmark, "field 'btnCheckBookmark'", ImageButton.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.touchLayout = Utils.findRequiredViewAsType(source, R.id.touch_layout, "field 'touchLayout'", TouchLayout.class);
    }

    /**
     * Left empty because the constructor registered no listeners or other resources that would
     * need detaching, so the target's fields keep their views after this call.
     */
    @Override
    public void unbind() {
    }
}
