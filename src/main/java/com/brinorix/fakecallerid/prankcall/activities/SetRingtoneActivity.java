/*
 * Picks the ringtone used for the fake call. A pick handler or a default handler runs on a tap,
 * and a picked ringtone returns through onActivityResult. There it is saved as the "ring_tone" URI
 * string, with "ringtone_type" set to "custom_ringtone". Back and up navigation both go through
 * InterstitialAds, which receives finish as its callback, so the screen closes when that callback
 * runs.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.shared.core.settings.config.AppConfig;
import app.promo.ads.InterstitialAds;
import app.promo.activity.BindingActivity;
import app.ui.handler.DefaultRingtoneClickListener;
import app.ui.handler.RingtonePickClickListener;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinorix.fakecallerid.prankcall.R;

public class SetRingtoneActivity extends BindingActivity {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.selectRingtone)
    public TextView selectRingtone;

    @BindView(R.id.defaultRingtone)
    public TextView defaultRingtone;



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a non-null intent is handled here. The two keys are written by
        // two separate apply calls.
        if (requestCode == 1) {
            if (data != null) {
                String uri = String.valueOf(data.getData());
                AppConfig.prefs.edit().putString("ring_tone", uri).apply();
                AppConfig.prefs.edit().putString("ringtone_type", "custom_ringtone").apply();
                Toast.makeText(activity, "Ringtone Selected", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true at once; the screen closes only when InterstitialAds calls finish.
        InterstitialAds.showInterstitial(this::finish);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_ringtone;
    }

    @Override
    public void initViews() {

        ButterKnife.bind(activity);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        selectRingtone.setOnClickListener(new RingtonePickClickListener(this));
        defaultRingtone.setOnClickListener(new DefaultRingtoneClickListener(this));


    }

    @Override
    public void onBackPressed() {
        InterstitialAds.showInterstitial(this::finish);
    }
}
