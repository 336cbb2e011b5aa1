/*
 * Binds the views of SetCallerInfoActivity by id into its public fields. ButterKnife.bind finds
 * this class for that activity and calls its constructor. unbind does nothing, so the fields keep
 * their views after unbinding.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinorix.fakecallerid.prankcall.R;

public class SetCallerInfoActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup searches source for its id and casts the view to the given type. ButterKnife
     * throws if an id is missing, and the quoted field name appears in that error.
     */
    public SetCallerInfoActivity_ViewBinding(SetCallerInfoActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.callerImage = Utils.findRequiredViewAsType(source, R.id.callerImage, "field 'callerImage'", ImageView.class);
        target.callerImageDefault = Utils.findRequiredViewAsType(source, R.id.callerImageDefault, "field 'callerImageDefault'", ImageView.class);
        target.callerName = Utils.findRequiredViewAsType(source, R.id.callerName, "field 'callerName'", EditText.class);
        target.callerNumber = Utils.findRequiredViewAsType(source, R.id.callerNumber, "field 'callerNumber'", EditText.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.buttonSave, "field 'saveButton'", TextView.class);
        target.selectFromContacts = Utils.findRequiredViewAsType(source, R.id.selectFromContacts, "field 'selectFromContacts'", TextView.class);
        target.selectFromCharacters = Utils.findRequiredViewAsType(source, R.id.selectFromCharacters, "field 'selectFromCharacters'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
