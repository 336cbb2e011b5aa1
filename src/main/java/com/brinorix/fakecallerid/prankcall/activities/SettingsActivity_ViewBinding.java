/*
 * Binds the toolbar, the two row layouts, the icons, the texts and the two CheckBoxes of
 * SettingsActivity by id into its public fields when ButterKnife.bind runs. The vibrateOnCall id
 * goes to the field vibrate_layout.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinorix.fakecallerid.prankcall.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        // Each lookup casts the view to the expected class; ButterKnife throws if an id is
        // missing.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.shakeMobile = Utils.findRequiredViewAsType(source, R.id.shakeMobile, "field 'shakeMobile'", ConstraintLayout.class);
        target.vibrate_layout = Utils.findRequiredViewAsType(source, R.id.vibrateOnCall, "field 'vibrate_layout'", ConstraintLayout.class);
        target.shakeImageView = Utils.findRequiredViewAsType(source, R.id.shakeImageView, "field 'shakeImageView'", ImageView.class);
        target.vibrateImageView = Utils.findRequiredViewAsType(source, R.id.vibrateImageView, "field 'vibrateImageView'", ImageView.class);
        target.shakeTextView = Utils.findRequiredViewAsType(source, R.id.shakeTextView, "field 'shakeTextView'", TextView.class);
        target.vibrateTextView = Utils.findRequiredViewAsType(source, R.id.vibrateTextView, "field 'vibrateTextView'", TextView.class);
        target.vibrateTick = Utils.findRequiredViewAsType(source, R.id.vibrateTick, "field 'vibrateTick'", CheckBox.class);
        target.shakeTick = Utils.findRequiredViewAsType(source, R.id.shakeTick, "field 'shakeTick'", CheckBox.class);

    }

    /**
     * Does nothing, so the bound fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
