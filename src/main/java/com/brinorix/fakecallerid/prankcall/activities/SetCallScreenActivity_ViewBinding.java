/*
 * Assigns the twenty views SetCallScreenActivity uses: the toolbar, nine preset previews, the
 * selected-preset label and nine tick images. Click listeners are not set here, because the
 * activity attaches them itself in initViews. This binding therefore keeps no references of its
 * own, and unbind has nothing to release.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brinorix.fakecallerid.prankcall.R;

import butterknife.internal.Utils;

/**
 * ViewBinding for SetCallScreenActivity
 **/
public class SetCallScreenActivity_ViewBinding implements Unbinder {

    /**
     * Every lookup is required. A missing id, or a view of another type, throws, and the quoted
     * string names the field in that error. The tick for the xiaomi_miui_9 preset is looked up by
     * R.id.xiaomi_miui_9Tick but stored in xiaimi_miui_9Tick.
     */
    public SetCallScreenActivity_ViewBinding(SetCallScreenActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.oreoScreen = Utils.findRequiredViewAsType(source, R.id.oreo, "field 'oreoScreen'", ImageView.class);
        target.pieScreen = Utils.findRequiredViewAsType(source, R.id.pie, "field 'pieScreen'", ImageView.class);
        target.s8Screen = Utils.findRequiredViewAsType(source, R.id.s8, "field 's8Screen'", ImageView.class);
        target.s9Screen = Utils.findRequiredViewAsType(source, R.id.s9, "field 's9Screen'", ImageView.class);
        target.s10Screen = Utils.findRequiredViewAsType(source, R.id.s10, "field 's10Screen'", ImageView.class);
        target.a50_70_80 = Utils.findRequiredViewAsType(source, R.id.a50_70_80, "field 'a50_70_80'", ImageView.class);
        target.oppo = Utils.findRequiredViewAsType(source, R.id.oppo, "field 'oppo'", ImageView.class);
        target.xiaomi_miui_9 = Utils.findRequiredViewAsType(source, R.id.xiaomi_miui_9, "field 'xiaomi_miui_9'", ImageView.class);
        target.xiaomi_miui_10 = Utils.findRequiredViewAsType(source, R.id.xiaomi_miui_10, "field 'xiaomi_miui_10'", ImageView.class);
        target.selectedScreenTxt = Utils.findRequiredViewAsType(source, R.id.selectedScreenTxt, "field 'selectedScreenTxt'", TextView.class);
        target.oreoTick = Utils.findRequiredViewAsType(source, R.id.oreoTick, "field 'oreoTick'", ImageView.class);
        target.pieTick = Utils.findRequiredViewAsType(source, R.id.pieTick, "field 'pieTick'", ImageView.class);
        target.s8Tick = Utils.findRequiredViewAsType(source, R.id.s8Tick, "field 's8Tick'", ImageView.class);
        target.s9Tick = Utils.findRequiredViewAsType(source, R.id.s9Tick, "field 's9Tick'", ImageView.class);
        target.s10Tick = Utils.findRequiredViewAsType(source, R.id.s10Tick, "field 's10Tick'", ImageView.class);
        target.oppoTick = Utils.findRequiredViewAsType(source, R.id.oppoTick, "field 'oppoTick'", ImageView.class);
        target.xiaimi_miui_9Tick = Utils.findRequiredViewAsType(source, R.id.xiaomi_miui_9Tick, "field 'xiaimi_miui_9Tick'", ImageView.class);
        target.xiaomi_miui_10Tick = Utils.findRequiredViewAsType(source, R.id.xiaomi_miui_10Tick, "field 'xiaomi_miui_10Tick'", ImageView.class);
        target.a50_70_80Tick = Utils.findRequiredViewAsType(source, R.id.a50_70_80Tick, "field 'a50_70_80Tick'", ImageView.class);
    }

    /**
     * Empty because the constructor attached no listeners; the target's fields keep their views
     * after this call.
     */
    @Override
    public void unbind() {
    }
}
