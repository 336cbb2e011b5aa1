/*
 * Recorder screen: it forwards taps to the shared MainPresenter and implements RecorderView so the
 * presenter can drive its widgets. initViews wires the buttons, the options menu and the seek bar.
 * onStart chooses the record button's action by the RECORD_AUDIO permission and attaches the
 * presenter, and onStop detaches it. Play position arrives through onPlayProgress, while user
 * seeks go back to the player from the seek bar or from the waveform's scroll callbacks. Rename
 * and delete go through dialogs whose listeners receive this activity.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.prank.caller.core.model.RecordItem;
import app.prank.caller.core.util.TimeUtils;
import app.promo.activity.BindingActivity;
import app.recorder.presenter.MainPresenter;
import app.recorder.presenter.RecorderView;
import app.ui.handler.DeleteRecordingDialogListener;
import app.ui.handler.RecorderDialogDismissListener;
import app.ui.handler.RecorderDismissListener;
import app.ui.handler.DontAskRenameClickListener;
import app.ui.handler.RecorderKeyboardHideListener;
import app.ui.handler.RecorderMenuItemListener;
import app.ui.handler.RenameRecordingDialogListener;
import app.ui.handler.RequestRecordPermissionListener;
import butterknife.ButterKnife;
import common.util.Utils;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.views.WaveformView;

import java.io.File;

/**
 * Records a new voice and shows, plays, renames and deletes the last one.
 */
public class AudioRecorderMainActivity extends BindingActivity implements RecorderView, WaveformView.Listener {
    public static final int INITIAL_STATE = 0;

    public Toolbar toolbar;
    public WaveformView waveformView;
    public ProgressBar progressBar;
    public TextView txtDuration;
    public TextView txtProgress;
    public TextView txtZeroTime;
    public TextView txtName;
    public ImageButton btnPlay;
    public ImageButton btnRecord;
    public ImageButton btnRecordingStop;
    public ImageButton btnDelete;
    public ImageButton btnStop;
    public ImageButton btnOptions;
    public SeekBar playProgress;
    public LinearLayout pnlRecordProcessing;

    /**
     * Taken from App.helper, so it is not owned by this activity; attach and detach in onStart and
     * onStop tie it to the screen only while the screen is started.
     */
    public MainPresenter presenter;
    public String recordPermission = Manifest.permission.RECORD_AUDIO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_recorder_main;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, and then the up arrow is simply not set.
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        presenter = App.helper.mainPresenter;
        // Makes the waveform report scrolling to onScroll and onScrollEnd below.
        waveformView.listener = this;
        btnPlay.setOnClickListener(v -> presenter.onPlayClick());
        // Stop goes to the presenter's player directly, not through a presenter method.
        btnStop.setOnClickListener(v -> presenter.player.stopPlayback());
        btnRecordingStop.setOnClickListener(v -> presenter.stopRecording());
        btnDelete.setOnClickListener(v -> showDeleteDialog());
        btnOptions.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            menu.inflate(R.menu.menu_record_options);
            menu.setOnMenuItemClickListener(new RecorderMenuItemListener(this));
            menu.show();
        });
        playProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar runs from 0 to 100, and only user drags seek, so progress set by
                // onPlayProgress does not loop back into a seek. The arithmetic is integer: a
                // duration of 90000 at progress 50 gives 90000 / 1000 = 90, then 90 * 50 / 100 =
                // 45. Any remainder of the first division is dropped.
                if (fromUser && presenter.currentRecord != null) {
                    presenter.player.seek(presenter.currentRecord.duration / 1000 * progress / 100);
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
        // The check runs on every start, so a permission granted or revoked while the screen was
        // away is honoured when it returns. Without the permission, a tap goes to
        // RequestRecordPermissionListener instead of recording.
        if (ContextCompat.checkSelfPermission(this, recordPermission) == PackageManager.PERMISSION_GRANTED) {
            btnRecord.setOnClickListener(v -> presenter.onRecordClick());
        } else {
            btnRecord.setOnClickListener(new RequestRecordPermissionListener(this));
        }
        // Attached after the record listener is chosen, so the presenter's first updates find the
        // screen wired.
        presenter.attach(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 40 with a granted first result counts. The button is then rebound and
        // recording starts at once, so no second tap is needed. An empty result, as from a
        // cancelled request, leaves the permission listener in place.
        if (requestCode == 40 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            btnRecord.setOnClickListener(v -> presenter.onRecordClick());
            presenter.onRecordClick();
        }
    }

    /**
     * The field starts with the file name minus its last extension: "voice.rec.m4a" becomes
     * "voice.rec", and a name without a dot stays whole. Save hands the field, that starting name
     * and the record id to RenameRecordingDialogListener. The "don't ask" checkbox is added only
     * when asked for.
     */
    public void showRenameDialog(long id, File file, boolean showDontAskCheckbox) {
        String name = file.getName();
        if (name.contains(".")) name = name.substring(0, name.lastIndexOf('.'));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 20 dp to pixels. At density 3 this gives 60 px left and right and 30 px on top.
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, 0);
        EditText edit = new EditText(this);
        edit.setSingleLine();
        edit.setText(name);
        layout.addView(edit);
        if (showDontAskCheckbox) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(R.string.rec_dont_ask);
            checkBox.setOnClickListener(new DontAskRenameClickListener(this));
            layout.addView(checkBox);
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.rec_rename)
                .setView(layout)
                .setPositiveButton(R.string.rec_save, new RenameRecordingDialogListener(this, edit, name, id))
                .setNegativeButton(R.string.rec_cancel, RecorderDialogDismissListener.instance)
                .create();
        dialog.setOnDismissListener(new RecorderKeyboardHideListener(this));
        // The keyboard is forced open with the dialog so the name can be edited at once. getWindow
        // is non-null here because create() has already run.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
    }

    public void showDeleteDialog() {
        // With no current record there is nothing to delete, so no dialog is shown.
        if (presenter.currentRecord == null) return;
        new AlertDialog.Builder(this)
                .setMessage(R.string.rec_delete_confirm)
                .setPositiveButton(R.string.rec_delete, new DeleteRecordingDialogListener(this))
                .setNegativeButton(R.string.rec_cancel, RecorderDismissListener.instance)
                .show();
    }

    @Override
    public void showRecordingStarted() {
        // While recording, the button shows the pause icon and play is disabled;
        // showRecordingStopped enables it again.
        btnRecord.setImageResource(R.drawable.rec_ic_pause);
        btnRecordingStop.setVisibility(View.VISIBLE);
        btnPlay.setEnabled(false);
        txtName.setText(R.string.rec_record);
    }

    @Override
    public void showRecordingPaused() {
        btnRecord.setImageResource(R.drawable.rec_ic_record);
        // A paused recording keeps the stop button visible so it can still be finished.
        btnRecordingStop.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecordingStopped() {
        btnRecord.setImageResource(R.drawable.rec_ic_record);
        btnRecordingStop.setVisibility(View.INVISIBLE);
        btnPlay.setEnabled(true);
    }

    @Override
    public void onRecordingProgress(long mills, int amplitude) {
        // Called for each recording tick; each call appends one amplitude to the waveform.
        txtProgress.setText(TimeUtils.formatTime(mills));
        waveformView.addRecordAmp(amplitude);
    }

    @Override
    public void showProcessing() {
        pnlRecordProcessing.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProcessing() {
        pnlRecordProcessing.setVisibility(View.GONE);
    }

    @Override
    public void showRecord(RecordItem item) {
        txtName.setText(item.name);
        // The record's duration is divided by 1000 before formatting, whereas recording progress
        // passes its mills unchanged. A duration of 125000 is formatted as 125.
        txtDuration.setText(TimeUtils.formatTime(item.duration / 1000));
        txtProgress.setText(TimeUtils.formatTime(0));
        playProgress.setProgress(0);
        waveformView.setWaveform(item.waveform, item.duration / 1000);
    }

    @Override
    public void showEmpty() {
        txtName.setText("");
        txtDuration.setText(TimeUtils.formatTime(0));
        txtProgress.setText(TimeUtils.formatTime(0));
        playProgress.setProgress(0);
        // Same resets as showRecord, but the waveform is cleared instead of filled.
        waveformView.clear();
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
        // Stop resets the seek bar, the time and the waveform cursor to zero, whereas
        // showPlayPause only swaps the icon and keeps the position.
        btnPlay.setImageResource(R.drawable.rec_ic_play);
        playProgress.setProgress(0);
        txtProgress.setText(TimeUtils.formatTime(0));
        waveformView.setPlayback(0);
    }

    @Override
    public void onPlayProgress(long mills, int percent) {
        // millisToPx turns the time into the waveform's pixel offset so the cursor follows
        // playback.
        waveformView.setPlayback(waveformView.millisToPx(mills));
        txtProgress.setText(TimeUtils.formatTime(mills));
        // percent is on the seek bar's 0 to 100 scale, and because fromUser is false here, no seek
        // follows.
        playProgress.setProgress(percent);
    }

    @Override
    public void keepScreenOn(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void showError(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onScroll(int px, long mills) {
        // While scrolling only the time text moves; the player seeks once, when scrolling ends.
        txtProgress.setText(TimeUtils.formatTime(mills));
    }

    @Override
    public void onScrollEnd(int px) {
        // The final scroll offset is turned back into a time using the waveform's current scale,
        // and playback seeks there.
        presenter.player.seek(Utils.pxToMillis(px, waveformView.scale));
    }
}
