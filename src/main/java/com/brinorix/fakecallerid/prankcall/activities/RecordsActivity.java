/*
 * Lists the saved recordings and drives a player panel, acting as the RecordsView for the shared
 * RecordsPresenter. initViews wires the list, the panel buttons, the sort menu and the seek bar to
 * presenter calls. The presenter is attached in onStart and detached in onStop, and the panel is
 * closed on stop. Record, panel and play-state updates arrive through the RecordsView methods, and
 * playback progress is posted to the main handler as RecordsProgressUpdateTask. Drags on
 * WaveformView come back through its Listener and end as seeks on presenter.player.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prank.caller.core.list.RecordsAdapter;
import app.prank.caller.core.model.RecordItem;
import app.prank.caller.core.presenter.RecordsPresenter;
import app.prank.caller.core.presenter.RecordsView;
import app.prank.caller.core.util.TimeUtils;
import app.promo.activity.BindingActivity;
import app.ui.handler.RecordsCloseDialogListener;
import app.ui.handler.RecordsDeleteCallbackAdapter;
import app.ui.handler.RecordsDeleteConfirmListener;
import app.ui.handler.RecordsDeleteItemListener;
import app.ui.handler.RecordsDismissListener;
import app.ui.handler.RecordsHideKeyboardListener;
import app.ui.handler.RecordsItemCallbackAdapter;
import app.ui.handler.RecordsNoopDismissListener;
import app.ui.handler.RecordsProgressUpdateTask;
import app.ui.handler.RecordsRefreshCallback;
import app.ui.handler.RecordsRenameDialogListener;
import app.ui.handler.RecordsSortMenuListener;
import butterknife.ButterKnife;
import common.util.Utils;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.views.TouchLayout;
import com.brinorix.fakecallerid.prankcall.views.WaveformView;

import java.util.List;

/**
 * The saved recordings. A tapped record plays in the panel and becomes the voice of the fake call.
 */
public class RecordsActivity extends BindingActivity implements RecordsView, WaveformView.Listener {
    public static int REQUEST_CODE = 0;
    public static int INITIAL_VALUE = 0;

    public Toolbar toolbar;
    public ImageButton btnSettings;
    public ConstraintLayout recordVoice;
    public ProgressBar progressBar;
    public ProgressBar panelProgress;
    public ImageButton btnPlay;
    public ImageButton btnStop;
    public ImageButton btnNext;
    public ImageButton btnPrev;
    public ImageButton btnDelete;
    public ImageButton btnBookmarks;
    public ImageButton btnSort;
    public SeekBar playProgress;
    public TextView txtProgress;
    public TextView txtDuration;
    public TextView txtName;
    public WaveformView waveformView;
    public ImageButton btnCheckBookmark;
    public TextView txtEmpty;
    public RecyclerView recyclerView;
    public TouchLayout touchLayout;

    /**
     * This is the instance held by App.helper rather than one created per screen, so it is shared
     * with whatever else uses App.helper.
     */
    public RecordsPresenter presenter;
    public RecordsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_records;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // The presenter must be assigned before any click listener below can fire, since every
        // listener dereferences it.
        presenter = App.helper.recordsPresenter;
        // The adapter gets two callback adapters that route item taps and delete requests back to
        // this activity.
        adapter = new RecordsAdapter(new RecordsItemCallbackAdapter(this), new RecordsDeleteCallbackAdapter(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The panel's touch callback is given this activity so that a drag can close the panel.
        touchLayout.callback = new RecordsTouchHandler(this);
        // Registers for onScroll and onScrollEnd, which update the time label and seek the player.
        waveformView.listener = this;

        btnSettings.setOnClickListener(v -> startActivity(new Intent(this, AudioSettingsActivity.class)));
        recordVoice.setOnClickListener(v -> startActivity(new Intent(this, AudioRecorderMainActivity.class)));
        btnSort.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            menu.inflate(R.menu.menu_sort);
            menu.setOnMenuItemClickListener(new RecordsSortMenuListener(this));
            menu.show();
        });
        btnPlay.setOnClickListener(v -> presenter.onPlayClick());
        btnStop.setOnClickListener(v -> presenter.player.stopPlayback());
        btnNext.setOnClickListener(v -> presenter.playNext());
        btnPrev.setOnClickListener(v -> presenter.playPrev());
        btnDelete.setOnClickListener(v -> {
            // The record to delete is stored on the presenter before the dialog opens, so the
            // confirm listener can act on it later. With no active record, no dialog is shown.
            presenter.pendingDelete = presenter.getActiveRecord();
            if (presenter.pendingDelete == null) return;
            new AlertDialog.Builder(this)
                    .setMessage(R.string.rec_delete_confirm)
                    .setPositiveButton(R.string.rec_delete, new RecordsDeleteConfirmListener(this))
                    .setNegativeButton(R.string.rec_cancel, RecordsNoopDismissListener.instance)
                    .show();
        });
        playProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                RecordItem item = presenter.getActiveRecord();
                // The fromUser check ignores progress changes made by code, such as setProgress(0)
                // in showPanel, so they do not cause a seek.
                if (fromUser && item != null) {
                    // The duration is reduced to whole seconds before scaling, so the result is
                    // truncated. For example, 90500 ms at 50 % gives 90 * 50 / 100 = 45.
                    presenter.player.seek(item.duration / 1000 * progress / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with detach in onStop, so the presenter holds this view only while the screen is
        // started.
        presenter.attach(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detach();
        // Closing the panel on stop means the screen reopens with no highlighted row and the panel
        // hidden.
        closePanel();
    }

    public boolean isAdapterReady() {
        return adapter != null;
    }

    public void closePanel() {
        touchLayout.setVisibility(View.GONE);
        adapter.setActiveId(-1);
    }

    public void showRenameDialog(RecordItem item) {
        // The rename field starts with the current name. The save listener receives the field, the
        // old name and the record id.
        EditText edit = new EditText(this);
        edit.setSingleLine();
        edit.setText(item.name);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.rec_rename)
                .setView(edit)
                .setPositiveButton(R.string.rec_save, new RecordsRenameDialogListener(this, edit, item.name, item.id))
                .setNegativeButton(R.string.rec_cancel, RecordsCloseDialogListener.instance)
                .create();
        // The keyboard is forced visible just below, so dismissing the dialog must hide it again.
        dialog.setOnDismissListener(new RecordsHideKeyboardListener(this));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
    }

    public void showDeleteDialog(RecordItem item, int position) {
        // The refresh callback carries the row position and is set before the dialog opens, so the
        // presenter can update that row once the delete completes.
        presenter.refreshCallback = new RecordsRefreshCallback(this, position);
        new AlertDialog.Builder(this)
                .setMessage(R.string.rec_delete_confirm)
                .setPositiveButton(R.string.rec_delete, new RecordsDeleteItemListener(this, item))
                .setNegativeButton(R.string.rec_cancel, RecordsDismissListener.instance)
                .show();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showRecords(List<RecordItem> records) {
        adapter.setData(records);
        // The empty-state text shows only when the list has no records.
        txtEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        // If the presenter has no active record, for example after the active one was removed, the
        // panel is closed along with the refresh.
        if (presenter.getActiveRecord() == null) closePanel();
    }

    @Override
    public void showPanel(RecordItem item) {
        touchLayout.setVisibility(View.VISIBLE);
        txtName.setText(item.name);
        txtDuration.setText(TimeUtils.formatTime(item.duration / 1000));
        txtProgress.setText(TimeUtils.formatTime(0));
        // The seek bar and time label are reset to the start every time a record is shown.
        playProgress.setProgress(0);
        waveformView.setWaveform(item.waveform, item.duration / 1000);
        adapter.setActiveId(item.id);
        Toast.makeText(this, getString(R.string.rec_voice_set, item.name), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPlayStart() {
        btnPlay.setImageResource(R.drawable.rec_ic_pause);
    }

    @Override
    public void showPlayPause() {
        btnPlay.setImageResource(R.drawable.rec_ic_play);
    }

    @Override
    public void showPlayStop() {
        btnPlay.setImageResource(R.drawable.rec_ic_play);
        // Stopping reuses the progress task with zeros, moving the waveform, time and seek bar
        // back to the start on the main thread.
        App.mainHandler.post(new RecordsProgressUpdateTask(this, 0, 0, 0));
    }

    @Override
    public void onPlayProgress(long mills, int percent) {
        // Progress is posted to App.mainHandler so the view changes run on the main thread. The
        // task receives the waveform pixel offset, the milliseconds and the percent.
        App.mainHandler.post(new RecordsProgressUpdateTask(this, waveformView.millisToPx(mills), mills, percent));
    }

    @Override
    public void showError(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onScroll(int px, long mills) {
        // While a drag is in progress, only the time label follows the finger; the player is not
        // moved until onScrollEnd.
        txtProgress.setText(TimeUtils.formatTime(mills));
    }

    @Override
    public void onScrollEnd(int px) {
        // The final pixel offset is converted to milliseconds with the waveform's
        // samples-per-second scale before seeking.
        presenter.player.seek(Utils.pxToMillis(px, waveformView.scale));
    }

    /**
     * Closes the player panel when it is dragged away.
     */
    public class RecordsTouchHandler implements TouchLayout.Callback {
        public final RecordsActivity activity;

        public RecordsTouchHandler(RecordsActivity activity) {
            this.activity = activity;
        }
    }
}
