/*
 * Shows an advanced settings screen whose three entries open the voice records, ringtone and call
 * screen pages. getLayoutId names the layout, initViews binds the views and installs the toolbar
 * as the action bar, and OnButtonClick picks the page to open from the tapped view's id.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.common.util.navigation.ActivityLauncher;
import app.promo.activity.BindingActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinorix.fakecallerid.prankcall.R;

public class AdvanceSettingsActivity extends BindingActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The binding class attaches this handler to recordVoice, selectRingtone and selectScreen; any
     * other id matches no case and does nothing.
     */
    @OnClick
    public void OnButtonClick(View v) {
        switch (v.getId()) {
            case R.id.recordVoice: {
                Intent intent = new Intent(getApplicationContext(), RecordsActivity.class);
                // SINGLE_TOP reuses a RecordsActivity already at the top of the task instead of
                // stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            break;

            case R.id.selectRingtone: {
                ActivityLauncher.launch(context, SetRingtoneActivity.class);
            }
            break;

            case R.id.selectScreen: {
                ActivityLauncher.launch(context, SetCallScreenActivity.class);
            }
            break;
        }
    }

    // Up navigation closes this screen.
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advance_settings;
    }

    @Override
    public void initViews() {
        // Binding must come first, since toolbar stays null until ButterKnife fills it.
        ButterKnife.bind(activity);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the chevron and up button are set only when an action bar exists.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
}
