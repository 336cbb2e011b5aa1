/*
 * Shows and edits the recording settings: stereo, keep screen on, ask to rename, name format, file
 * format, sample rate and bitrate. initViews binds the views, attaches a listener to each switch
 * and spinner, fills the spinners and takes the presenter held in App.helper, creating it only if
 * none is there. onStart attaches this activity as the presenter's view, queues a SettingsLoadTask
 * and then pushes the stored preferences into the widgets through the AudioSettingsView methods.
 * Sample rate and bitrate values are turned into spinner positions along the way. onStop detaches
 * the presenter, and Back releases it and empties the shared slot.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.prank.caller.core.util.TimeUtils;
import app.promo.activity.BindingActivity;
import core.feature.main.impl.listeners.AudioBitrateSelectedListener;
import app.ui.handler.AudioSampleRateSelectedListener;
import app.ui.handler.AudioSettingsSpinnerListener;
import app.ui.handler.AudioNamingFormatSelectedListener;
import app.ui.handler.AskRenameToggleListener;
import app.ui.handler.ChannelCountToggleListener;
import app.ui.handler.KeepScreenOnToggleListener;
import core.feature.main.impl.adapters.SpinnerAdapter;
import app.recorder.data.SettingsPrefsStore;
import core.feature.main.impl.contract.AudioSettingsLoadingView;
import app.ui.presenter.AudioSettingsPresenter;
import core.feature.main.impl.presenter.SettingsLoadTask;
import core.feature.main.impl.services.AppServices;
import core.feature.main.impl.services.AudioSettingsModel;
import core.feature.main.impl.services.AudioSettingsView;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.R;

import java.util.ArrayList;

public class AudioSettingsActivity extends BindingActivity implements
        AudioSettingsView {

    /**
     * This is the same object as App.helper.audioSettingsModel, so it outlives this activity until
     * Back releases it.
     */
    public AudioSettingsPresenter presenter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.swRecordInStereo)
    public SwitchCompat swRecordInStereo;
    @BindView(R.id.swKeepScreenOn)
    public SwitchCompat swKeepScreenOn;
    @BindView(R.id.swAskToRename)
    public SwitchCompat swAskToRename;
    @BindView(R.id.name_format)
    public Spinner nameFormatSelector;
    @BindView(R.id.format)
    public Spinner formatSelector;
    @BindView(R.id.sample_rate)
    public Spinner sampleRateSelector;
    @BindView(R.id.bit_rate)
    public Spinner bitrateSelector;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_settings;
    }

    @Override
    public void initViews() {
        // This must run before the toolbar, switches and spinners below are used, since until then
        // those fields are still null.
        ButterKnife.bind(activity);

        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        }

        // Each listener gets this activity and is attached before onStart pushes the stored values
        // into the switches.
        swRecordInStereo.setOnCheckedChangeListener(new ChannelCountToggleListener(this));
        swKeepScreenOn.setOnCheckedChangeListener(new KeepScreenOnToggleListener(this));
        swAskToRename.setOnCheckedChangeListener(new AskRenameToggleListener(this));

        AppServices app = App.helper;
        // A presenter is built only when the shared slot is empty. Any later opening reuses the
        // existing one until Back clears the slot.
        if (app.audioSettingsModel == null) {
            app.audioSettingsModel = new AudioSettingsPresenter(
                    app.getScheduler(),
                    app.getPrefs(),
                    app.getDataSource(),
                    app.getHandler(),
                    app.getLogger());
        }
        presenter = app.audioSettingsModel;

        // The name format has two options: position 0 is a fixed numbered example and position 1
        // uses the current date stamp. These positions match the "pref_naming_format" value
        // selected in onStart.
        String[] arr = {
                getResources().getString(R.string.naming) + " Record-1",
                getResources().getString(R.string.naming) + " " + TimeUtils.getDateStamp()
        };

        ArrayList<SpinnerAdapter.SpinnerItem> namRows = new ArrayList<>();
        // Every row of every spinner gets the same colorPrimaryDark text colour.
        for (String s : arr) {
            SpinnerAdapter.SpinnerItem itm = new SpinnerAdapter.SpinnerItem(s, context.getResources()
                    .getColor(R.color.colorPrimaryDark));
            namRows.add(itm);
        }

        // The name spinner uses a title icon, while the other three spinners use the audiotrack
        // icon.
        SpinnerAdapter namAdapter = new SpinnerAdapter(this, R.layout.list_item_spinner, R.id.txtItem, namRows,
                R.drawable.ic_title);
        nameFormatSelector.setAdapter(namAdapter);
        nameFormatSelector.setOnItemSelectedListener(new AudioNamingFormatSelectedListener(this));

        ArrayList<SpinnerAdapter.SpinnerItem> formatRows = new ArrayList<>();
        // The order of entries in R.array.formats decides the position numbers that
        // setFormatSelection and the format 1 check in onStart depend on.
        for (String s : getResources().getStringArray(R.array.formats)) {
            SpinnerAdapter.SpinnerItem itm = new SpinnerAdapter.SpinnerItem(s, context.getResources()
                    .getColor(R.color.colorPrimaryDark));
            formatRows.add(itm);
        }

        SpinnerAdapter formatAdapter = new SpinnerAdapter(activity, R.layout.list_item_spinner, R.id.txtItem, formatRows,
                R.drawable.ic_audiotrack);

        formatSelector.setAdapter(formatAdapter);
        formatSelector.setOnItemSelectedListener(new AudioSettingsSpinnerListener(this));
        // While a recording is in progress, the format spinner still shows the stored choice but can no
        // longer be changed.
        if (App.recordingInProgress) {
            formatSelector.setEnabled(false);
            formatSelector.setClickable(false);
        }

        ArrayList<SpinnerAdapter.SpinnerItem> sampleRows = new ArrayList<>();
        // The order of R.array.sample_rates has to match the position mapping in onStart: 8000,
        // 16000, 32000, unknown, 48000 for positions 0 to 4.
        for (String s : getResources().getStringArray(R.array.sample_rates)) {
            SpinnerAdapter.SpinnerItem itm = new SpinnerAdapter.SpinnerItem(s, context.getResources()
                    .getColor(R.color.colorPrimaryDark));
            sampleRows.add(itm);
        }

        SpinnerAdapter recordSampleAdapter = new SpinnerAdapter(activity, R.layout.list_item_spinner, R.id
                .txtItem, sampleRows, R.drawable.ic_audiotrack);

        sampleRateSelector.setAdapter(recordSampleAdapter);
        sampleRateSelector.setOnItemSelectedListener(new AudioSampleRateSelectedListener(this));


        ArrayList<SpinnerAdapter.SpinnerItem> bitRows = new ArrayList<>();
        // The order of R.array.bit_rates has to match the position mapping in onStart: 24000,
        // unknown, 96000, 128000, 192000 for positions 0 to 4.
        for (String s : getResources().getStringArray(R.array.bit_rates)) {
            SpinnerAdapter.SpinnerItem itm = new SpinnerAdapter.SpinnerItem(s, context.getResources()
                    .getColor(R.color.colorPrimaryDark));
            bitRows.add(itm);
        }
        SpinnerAdapter bitRateAdapter = new SpinnerAdapter(activity, R.layout.list_item_spinner, R.id
                .txtItem, bitRows, R.drawable.ic_audiotrack);

        bitrateSelector.setAdapter(bitRateAdapter);
        bitrateSelector.setOnItemSelectedListener(new AudioBitrateSelectedListener(this));

    }

    @Override
    public void onBackPressed() {
        // The presenter is released only on this Back path. Leaving through the toolbar's Up
        // button calls finish in onSupportNavigateUp and keeps the shared instance.
        getOnBackPressedDispatcher().onBackPressed();

        AppServices app = App.helper;
        AudioSettingsModel model = app.audioSettingsModel;
        if (model != null) {
            ((AudioSettingsPresenter) model).release();
            // Clearing the slot makes the next initViews build a new presenter instead of reusing
            // the released one.
            app.audioSettingsModel = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        AudioSettingsPresenter audioSettingsPresenter = presenter;
        // The view is attached by assigning the field directly, and onStop's detach undoes it.
        // Everything below reads the view back from the presenter, so it runs only while attached.
        audioSettingsPresenter.view = this;

        AudioSettingsLoadingView loadingView = audioSettingsPresenter.view;
        if (loadingView != null) {
            // showLoading is empty in this activity, so no loading indicator appears.
            loadingView.showLoading();
        }
        // The load task is only queued here. The widget values below are read at once from the
        // preference store, not from the task's result.
        audioSettingsPresenter.loadingTasks.postRunnable(new SettingsLoadTask(audioSettingsPresenter));
        SettingsPrefsStore store = audioSettingsPresenter.settings;
        AudioSettingsView view = audioSettingsPresenter.view;
        if (view != null) {
            view.setSaveLocationEnabled(store.isSaveLocationEnabled());
            audioSettingsPresenter.view.setAskToRename(store.isAskToRename());
            // Only a channel count of exactly 2 turns the stereo switch on; 1 or any other count
            // leaves it off.
            audioSettingsPresenter.view.setRecordInStereo(store.getChannelCount() == 2);
            audioSettingsPresenter.view.setKeepScreenOn(store.isKeepScreenOn());
            int format = store.getFormat();
            audioSettingsPresenter.view.setFormatSelection(format);
            // Format 1 hides the bitrate spinner, and any other format shows it. For example, a
            // stored format of 0 leaves the spinner visible.
            if (format == 1) {
                audioSettingsPresenter.view.hideBitrateSelector();
            } else {
                audioSettingsPresenter.view.showBitrateSelector();
            }
            // The naming format is read straight from the preferences with a default of 0, which
            // is the first name option.
            audioSettingsPresenter.view.setNameFormatSelection(store.preferences.getInt("pref_naming_format", 0));
        }

        // Maps the stored sample rate to its spinner position; unknown rates fall back to index 3
        int sampleRate = store.getSampleRate();
        // Traced through the chain: 8000 gives 0, 16000 gives 1, 32000 gives 2 and 48000 gives 4.
        // A value such as 44100 matches none of these and gets 3.
        int sampleRateIndex = sampleRate != 8000 ? sampleRate != 16000 ? sampleRate != 32000 ? sampleRate != 48000 ? 3 : 4 : 2 : 1 : 0;
        AudioSettingsView sampleRateView = audioSettingsPresenter.view;
        if (sampleRateView != null) {
            sampleRateView.setSampleRateSelection(sampleRateIndex);
        }

        // Maps the stored bitrate to its spinner position; unknown bitrates fall back to index 1
        int bitrate = store.preferences.getInt("pref_bitrate", 128000);
        // Starting at 2 covers 96000, which skips the inner check. Then 24000 gives 0, 128000
        // gives 3 (also the result with no stored preference), 192000 gives 4, and a value such as
        // 64000 gives 1.
        int bitrateIndex = 2;
        if (bitrate != 24000) {
            if (bitrate != 96000) {
                bitrateIndex = bitrate != 128000 ? bitrate != 192000 ? 1 : 4 : 3;
            }
        } else {
            bitrateIndex = 0;
        }
        AudioSettingsView bitrateView = audioSettingsPresenter.view;
        if (bitrateView != null) {
            bitrateView.setBitrateSelection(bitrateIndex);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (presenter != null) {
            // This runs each time the screen leaves view. The next onStart attaches the view again
            // and repeats the load.
            presenter.detach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // region AudioSettingsView Implementation

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void setSaveLocationEnabled(boolean enabled) {
    }

    @Override
    public void setKeepScreenOn(boolean enabled) {

        // Setting the switch may fire KeepScreenOnToggleListener, just as a tap by the user would.
        swKeepScreenOn.setChecked(enabled);
    }

    @Override
    public void setAskToRename(boolean enabled) {
        swAskToRename.setChecked(enabled);
    }

    @Override
    public void setRecordInStereo(boolean enabled) {
        swRecordInStereo.setChecked(enabled);
    }

    @Override
    public void setFormatSelection(int selectionIndex) {
        formatSelector.setSelection(selectionIndex);
    }

    @Override
    public void setNameFormatSelection(int selectionIndex) {
        nameFormatSelector.setSelection(selectionIndex);
    }

    @Override
    public void setSampleRateSelection(int selectionIndex) {
        sampleRateSelector.setSelection(selectionIndex);

    }

    @Override
    public void setBitrateSelection(int selectionIndex) {
        bitrateSelector.setSelection(selectionIndex);
    }

    @Override
    public void showBitrateSelector() {
        // This is called from onStart whenever the stored format is not 1.
        bitrateSelector.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBitrateSelector() {
        // GONE also takes the spinner out of the layout, so the rows below it move up.
        bitrateSelector.setVisibility(View.GONE);
    }

    // endregion

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes without the release done on Back, so the shared presenter stays in
        // App.helper.
        finish();
        return true;
    }
}
