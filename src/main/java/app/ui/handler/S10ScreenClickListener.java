package app.ui.handler;

import android.view.View;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

public final class S10ScreenClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity activity = this.activity;
        activity.getClass();
        a.d.b.d.a.p.E("s10");
        activity.selectScreen("s10");
        a.d.b.d.a.p.L("#dd6bf9");
        a.d.b.d.a.p.I("#e21f1f");
        a.d.b.d.a.p.J("#dd6bf9");
    }

    public S10ScreenClickListener(SetCallScreenActivity activity) {
        this.activity = activity;
    }
}
