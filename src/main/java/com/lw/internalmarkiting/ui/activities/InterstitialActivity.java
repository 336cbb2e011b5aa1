/*
 * Borderless interstitial screen that binds one promo app from PromoInitializer.promoApps plus an
 * empty PlaceholderState. Touches outside the window do not close it; the close view and back both
 * finish it.
 */
package com.lw.internalmarkiting.ui.activities;

import app.promo.core.AdUtils;
import app.promo.activity.BindingActivity;
import app.promo.activity.FinishClickListener;
import app.promo.data.model.PromoApp;
import app.promo.core.databinding.ActivityInterstitialBinding;
import app.promo.ads.PromoInitializer;

import android.view.Window;

import com.brinorix.fakecallerid.prankcall.R;

public class InterstitialActivity extends BindingActivity<ActivityInterstitialBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_interstitial;
    }

    @Override
    public void onPreCreate() {
        // Window features only take effect when requested before content is set.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setFinishOnTouchOutside(false);
    }

    @Override
    public void initViews() {
        binding.setPromoApp(firstNotInstalledApp());
        binding.setPlaceholder(new PlaceholderState());
        binding.closeView.setOnClickListener(new FinishClickListener(this));
    }

    private PromoApp firstNotInstalledApp() {
        // Stays null when promoApps is empty, and the binding then receives a null promo.
        PromoApp nonInstalledApp = null;
        for (PromoApp app : PromoInitializer.promoApps) {
            if (nonInstalledApp == null || AdUtils.isNotInstalled(app.packageName)) {
                nonInstalledApp = app;
            }
        }
        return nonInstalledApp;
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly.
        this.finish();
    }

    public static class PlaceholderState {

    }
}
