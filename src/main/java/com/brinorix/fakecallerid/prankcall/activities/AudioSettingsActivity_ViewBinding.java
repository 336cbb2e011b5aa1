/*
 * Copies the settings screen's views into the activity's public fields: the toolbar, three
 * switches and four spinners. Each one is a required lookup under the given root view that is cast
 * to the field's type. A missing or mistyped view makes Butter Knife throw an error that names the
 * field. Nothing is stored, so unbind has nothing to clear.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinorix.fakecallerid.prankcall.R;

public class AudioSettingsActivity_ViewBinding implements Unbinder {
    public AudioSettingsActivity_ViewBinding(
            AudioSettingsActivity audioSettingsActivity, View view) {
        audioSettingsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        audioSettingsActivity.swRecordInStereo = Utils.findRequiredViewAsType(view, R.id.swRecordInStereo, "field 'swRecordInStereo'", SwitchCompat.class);
        audioSettingsActivity.swKeepScreenOn = Utils.findRequiredViewAsType(view, R.id.swKeepScreenOn, "field 'swKeepScreenOn'", SwitchCompat.class);
        audioSettingsActivity.swAskToRename = Utils.findRequiredViewAsType(view, R.id.swAskToRename, "field 'swAskToRename'", SwitchCompat.class);
        // The name format spinner comes from R.id.name_format and the file format spinner from
        // R.id.format. The field names do not follow the id names.
        audioSettingsActivity.nameFormatSelector = Utils.findRequiredViewAsType(view, R.id.name_format, "field 'nameFormatSelector'", Spinner.class);
        audioSettingsActivity.formatSelector = Utils.findRequiredViewAsType(view, R.id.format, "field 'formatSelector'", Spinner.class);
        audioSettingsActivity.sampleRateSelector = Utils.findRequiredViewAsType(view, R.id.sample_rate, "field 'sampleRateSelector'", Spinner.class);
        audioSettingsActivity.bitrateSelector = Utils.findRequiredViewAsType(view, R.id.bit_rate, "field 'bitrateSelector'", Spinner.class);
    }

    /**
     * The fields are left as they are after unbind, so the activity keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
