/*
 * Connects the settings layout to AdvanceSettingsActivity: the constructor looks up the toolbar
 * into the activity's field and gives three views click listeners that forward to OnButtonClick.
 * It keeps those three views so unbind can later remove the listeners and drop the references.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brinorix.fakecallerid.prankcall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdvanceSettingsActivity_ViewBinding implements Unbinder {
    public View selectRingtoneView;
    public View recordVoiceView;
    public View selectScreenView;

    public AdvanceSettingsActivity_ViewBinding(final AdvanceSettingsActivity target, View source) {
        View view;
        // Each required lookup throws if the id is missing from source, and the error names the
        // field or method given in the description string.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.selectRingtone, "method 'OnButtonClick'");
        selectRingtoneView = view;
        // The debouncing listener drops clicks that arrive before the main thread has moved past
        // the current one, so a quick double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recordVoice, "method 'OnButtonClick'");
        recordVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectScreen, "method 'OnButtonClick'");
        selectScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnButtonClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes the click listeners off the bound views, so they no longer hold the screen.
        selectRingtoneView.setOnClickListener(null);
        // After unbind the fields are null, so a second call would throw NullPointerException.
        selectRingtoneView = null;
        recordVoiceView.setOnClickListener(null);
        recordVoiceView = null;
        selectScreenView.setOnClickListener(null);
        selectScreenView = null;
    }
}
