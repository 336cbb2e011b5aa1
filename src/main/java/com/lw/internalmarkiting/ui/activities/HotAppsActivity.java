/*
 * Lists "hot" promo apps in a PromoAdapter. initViews reads the video-ad flag from the intent,
 * sets up the toolbar's up button, then asks AdUtils to load promos and appends each valid one to
 * the adapter as it arrives. The progress view is hidden on registration and after every update,
 * and up navigation behaves like back.
 */
package com.lw.internalmarkiting.ui.activities;

import app.promo.core.AdUtils;
import app.promo.activity.BindingActivity;
import app.promo.adapter.PromoAdapter;
import app.promo.data.model.PromoApp;
import app.promo.core.databinding.ActivityHotAppsBinding;
import app.promo.listener.PromoListener;

import android.view.View;

import com.brinorix.fakecallerid.prankcall.R;


import java.util.List;

public class HotAppsActivity extends BindingActivity<ActivityHotAppsBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void initViews() {
        // Defaults to false when the intent has no EXTRA_VIDEO_AD extra.
        boolean showVideo = getIntent().getBooleanExtra("EXTRA_VIDEO_AD", false);
        // Wiring up toolbar with home button
        setSupportActionBar(binding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        PromoAdapter adapter = new PromoAdapter();
        binding.setAdapter(adapter);
        binding.setShowVideoAd(showVideo);
        AdUtils.loadPromoApps("hot",new PromoListener() {
            @Override
            public void onRegistered() {

                binding.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onPromoUpdated(Object item) {
                // Assumes the listener only delivers PromoApp objects; anything else fails this
                // cast.
                PromoApp promoApp = (PromoApp) item;
                timber.log.Timber.d("Promo Apps : %s", promoApp);
                if (promoApp.isValid()) {
                    // Append the app and notify the adapter of the inserted row
                    List<PromoApp> items = adapter.promos;
                    items.add(promoApp);
                    // Example: three items after the add give lastIndex 2, the row just appended.
                    int lastIndex = items.size() - 1;
                    adapter.notifyItemInserted(lastIndex);
                }
                // Runs for invalid promos too, so the spinner goes away once any update arrives.
                binding.progressView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_apps;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
