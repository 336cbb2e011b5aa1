package app.ui.handler;

import android.view.View;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

public final class OppoScreenClickListener implements View.OnClickListener {
    public final SetCallScreenActivity activity;

    @Override
    public final void onClick(View view) {
        SetCallScreenActivity activity = this.activity;
        activity.getClass();
        a.d.b.d.a.p.E("oppo");
        activity.selectScreen("oppo");
        a.d.b.d.a.p.L("#790000");
        a.d.b.d.a.p.I("#440083");
        a.d.b.d.a.p.J("#790000");
    }

    public OppoScreenClickListener(SetCallScreenActivity activity) {
        this.activity = activity;
    }
}
