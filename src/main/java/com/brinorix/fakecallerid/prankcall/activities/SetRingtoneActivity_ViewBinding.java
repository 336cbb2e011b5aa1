/*
 * Binds the toolbar and the two ringtone rows of SetRingtoneActivity by id into its public fields
 * when ButterKnife.bind runs. ButterKnife throws if an id is missing. unbind does nothing.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinorix.fakecallerid.prankcall.R;

public class SetRingtoneActivity_ViewBinding implements Unbinder {
    public SetRingtoneActivity_ViewBinding(SetRingtoneActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.selectRingtone = Utils.findRequiredViewAsType(source, R.id.selectRingtone, "field 'selectRingtone'", TextView.class);
        target.defaultRingtone = Utils.findRequiredViewAsType(source, R.id.defaultRingtone, "field 'defaultRingtone'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
