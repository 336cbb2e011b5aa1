/*
 * Selects the "pie" call screen by storing the type through AppConfig and then having the activity
 * select the same key, setting no colours.
 */
package app.ui.handler;

import android.view.View;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

public final class PieScreenClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity activity = this.activity;
        activity.getClass();
        app.shared.core.settings.config.AppConfig.setCallScreenType("pie");
        activity.selectScreen("pie");
    }

    public PieScreenClickListener(SetCallScreenActivity activity) {
        this.activity = activity;
    }
}
