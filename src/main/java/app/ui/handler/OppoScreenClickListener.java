/*
 * Selects the "oppo" call screen: it stores the type, has the activity select it, and saves a
 * three-stop gradient through AppConfig.
 */
package app.ui.handler;

import android.view.View;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

public final class OppoScreenClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity activity = this.activity;
        // Throws NullPointerException here if activity is null.
        activity.getClass();
        app.shared.core.settings.config.AppConfig.setCallScreenType("oppo");
        activity.selectScreen("oppo");
        // Start and end get the same value and the center differs, so the gradient is symmetric.
        app.shared.core.settings.config.AppConfig.setStartColor("#790000");
        app.shared.core.settings.config.AppConfig.setCenterColor("#440083");
        app.shared.core.settings.config.AppConfig.setEndColor("#790000");
    }

    public OppoScreenClickListener(SetCallScreenActivity activity) {
        this.activity = activity;
    }
}
