/*
 * Click listener that finishes the InterstitialActivity passed in when any view it is set on is
 * clicked.
 */
package app.promo.activity;

import android.view.View;

import com.lw.internalmarkiting.ui.activities.InterstitialActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final InterstitialActivity activity;

    public FinishClickListener(InterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
