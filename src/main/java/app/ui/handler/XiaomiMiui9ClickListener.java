package app.ui.handler;

import android.view.View;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

public final class XiaomiMiui9ClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    @Override
    public final void onClick(View view) {
        // Both setCallScreenType and selectScreen receive the same key string. No colours are set for this
        // screen.
        SetCallScreenActivity activity = this.activity;
        activity.getClass();
        app.shared.core.settings.config.AppConfig.setCallScreenType("xiaomi_miui_9");
        activity.selectScreen("xiaomi_miui_9");
    }

    public XiaomiMiui9ClickListener(SetCallScreenActivity activity) {
        this.activity = activity;
    }
}
