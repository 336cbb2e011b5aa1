package com.lw.internalmarkiting.ui.activities;

import app.AdUtils;
import app.promo.activity.BindingActivity;
import app.promo.adapter.PromoAdapter;
import app.promo.data.model.PromoApp;
import app.promo.databinding.HotAppsBinding;
import app.promo.data.PromoListener;

import android.view.View;

import com.brinorix.fakecallerid.prankcall.R;

import h.h.e_2;

import java.util.List;

public class HotAppsActivity extends BindingActivity<HotAppsBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void initViews() {
        // Defaults to false when the intent has no extra.
        boolean showVideo = getIntent().getBooleanExtra("EXTRA_VIDEO_AD", false);
        // Wiring up toolbar with home button
        D0(binding.toolbar);
        c.b.c.a_2 actionBar = x0();
        if (actionBar != null) {
            actionBar.m(true);
            actionBar.n(true);
        }

        PromoAdapter adapter = new PromoAdapter();
        binding.setAdapter(adapter);
        binding.setShowVideoAd(showVideo);
        AdUtils.loadPromoApps("hot",new PromoListener() {
            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onPromoLoaded(Object item) {
                PromoApp promoApp = (PromoApp) item;
                l.a.a_2.d.a("Promo Apps : %s", new Object[]{promoApp});
                // Invalid promo apps are skipped, but the progress view is still hidden.
                if (promoApp.isValid()) {
                    // Append the app and notify the adapter of the inserted row
                    List<PromoApp> items = adapter.items;
                    items.add(promoApp);
                    // Index of the row just appended, so only that one inserted row is reported to
                    // the adapter.
                    int lastIndex = e_2.f(items);
                    adapter.a_5.d(lastIndex, 1);
                }
                binding.progressView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_apps;
    }

    @Override
    public boolean C0() {
        // Up navigation behaves like the back button.
        onBackPressed();
        return true;
    }
}
