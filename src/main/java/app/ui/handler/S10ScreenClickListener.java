/*
 * Selects the "s10" call screen: it stores the type, has the activity select it, and saves a
 * three-stop gradient through AppConfig.
 */
package app.ui.handler;

import android.view.View;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

public final class S10ScreenClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity activity = this.activity;
        // Throws NullPointerException here if activity is null.
        activity.getClass();
        app.shared.core.settings.config.AppConfig.setCallScreenType("s10");
        activity.selectScreen("s10");
        // Start and end get the same value and the center differs, so the gradient is symmetric.
        app.shared.core.settings.config.AppConfig.setStartColor("#dd6bf9");
        app.shared.core.settings.config.AppConfig.setCenterColor("#e21f1f");
        app.shared.core.settings.config.AppConfig.setEndColor("#dd6bf9");
    }

    public S10ScreenClickListener(SetCallScreenActivity activity) {
        this.activity = activity;
    }
}
