package com.brinorix.fakecallerid.prankcall.activities;

import app.data.local.prefs.config.AppConfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.promo.activity.BindingActivity;
import app.promo.ads.InterstitialAds;
import app.ui.handler.OppoScreenClickListener;
import app.ui.handler.OreoScreenClickListener;
import app.ui.handler.PieScreenClickListener;
import app.ui.handler.S10ScreenClickListener;
import app.ui.handler.SetCallScreenPreset9Listener;
import app.ui.handler.SetCallScreenPresetA50Listener;
import app.ui.handler.SetCallScreenPresetMiui10Listener;
import app.ui.handler.SetCallScreenPresetS8Listener;
import app.ui.handler.XiaomiMiui9ClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinorix.fakecallerid.prankcall.R;

/**
 * Lists the call-screen presets and marks the stored one with a tick. Each preset image gets its
 * own listener class, which receives this activity.
 */
public class SetCallScreenActivity extends BindingActivity {

    @BindView public Toolbar toolbar;
    @BindView public ImageView oreoScreen;
    @BindView public ImageView pieScreen;
    @BindView public ImageView s8Screen;
    @BindView public ImageView s9Screen;
    @BindView public ImageView s10Screen;
    @BindView public ImageView a50_70_80;
    @BindView public ImageView oppo;
    @BindView public ImageView xiaomi_miui_9;
    @BindView public ImageView xiaomi_miui_10;

    @BindView public TextView selectedScreenTxt;
    @BindView public ImageView oreoTick;
    @BindView public ImageView pieTick;
    @BindView public ImageView s8Tick;
    @BindView public ImageView s9Tick;
    @BindView public ImageView s10Tick;
    @BindView public ImageView oppoTick;
    /**
     * The field is spelled xiaimi; the binding class and selectScreen use the same spelling, so a
     * rename must cover all three.
     */
    @BindView public ImageView xiaimi_miui_9Tick;
    @BindView public ImageView xiaomi_miui_10Tick;
    @BindView public ImageView a50_70_80Tick;


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_call_screen;
    }

    @Override
    public void initViews() {
        ButterKnife.a(activity);

        D0(toolbar);
        c.b.c.a_2 actionBar = x0();
        if (actionBar != null) {
            actionBar.p(R.drawable.ic_chevron_left_black_24dp);
            actionBar.m(true);
            actionBar.n(true);
        }

        // Restores the tick and label from the stored preset before any listener is attached.
        selectScreen(AppConfig.getSelectedScreen());

        oreoScreen.setOnClickListener(new OreoScreenClickListener(this));

        //pie screen listener
        pieScreen.setOnClickListener(new PieScreenClickListener(this));


        //s8 screen listener
        s8Screen.setOnClickListener(new SetCallScreenPresetS8Listener(this));


        //s9 screen listener
        s9Screen.setOnClickListener(new SetCallScreenPreset9Listener(this));

        //s10 screen listener
        s10Screen.setOnClickListener(new S10ScreenClickListener(this));


        //a50_70_80 screen listener
        a50_70_80.setOnClickListener(new SetCallScreenPresetA50Listener(this));


        //oppo screen listener
        oppo.setOnClickListener(new OppoScreenClickListener(this));

        //miui 9  screen listener
        xiaomi_miui_9.setOnClickListener(new XiaomiMiui9ClickListener(this));

        //miui 10  screen listener
        xiaomi_miui_10.setOnClickListener(new SetCallScreenPresetMiui10Listener(this));

    }

    /**
     * Sets the label for the preset and makes exactly one tick visible while hiding the other
     * eight. A string that matches no case leaves every view as it was. A null preset throws
     * NullPointerException, as any string switch does. Adding a preset needs a new case plus an
     * INVISIBLE line in every existing case.
     */
    public final void selectScreen(String preset) {
        switch (preset) {


            case "oreo":
                selectedScreenTxt.setText(R.string.screenOreo);
                oreoTick.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps each tick's space, so the layout does not shift
                // when the selection changes.
                pieTick.setVisibility(View.INVISIBLE);
                s8Tick.setVisibility(View.INVISIBLE);
                s9Tick.setVisibility(View.INVISIBLE);
                s10Tick.setVisibility(View.INVISIBLE);
                oppoTick.setVisibility(View.INVISIBLE);
                a50_70_80Tick.setVisibility(View.INVISIBLE);
                xiaimi_miui_9Tick.setVisibility(View.INVISIBLE);
                xiaomi_miui_10Tick.setVisibility(View.INVISIBLE);
                break;

            case "pie":
                selectedScreenTxt.setText(R.string.screenPie);
                pieTick.setVisibility(View.VISIBLE);
                oreoTick.setVisibility(View.INVISIBLE);
                s8Tick.setVisibility(View.INVISIBLE);
                s9Tick.setVisibility(View.INVISIBLE);
                s10Tick.setVisibility(View.INVISIBLE);
                oppoTick.setVisibility(View.INVISIBLE);
                a50_70_80Tick.setVisibility(View.INVISIBLE);
                xiaimi_miui_9Tick.setVisibility(View.INVISIBLE);
                xiaomi_miui_10Tick.setVisibility(View.INVISIBLE);
                break;

            case "s8":
                selectedScreenTxt.setText(R.string.screenS8);
                s8Tick.setVisibility(View.VISIBLE);
                oreoTick.setVisibility(View.INVISIBLE);
                pieTick.setVisibility(View.INVISIBLE);
                s9Tick.setVisibility(View.INVISIBLE);
                s10Tick.setVisibility(View.INVISIBLE);
                oppoTick.setVisibility(View.INVISIBLE);
                a50_70_80Tick.setVisibility(View.INVISIBLE);
                xiaimi_miui_9Tick.setVisibility(View.INVISIBLE);
                xiaomi_miui_10Tick.setVisibility(View.INVISIBLE);
                break;

            case "s9":
                selectedScreenTxt.setText(R.string.screenS9);
                s9Tick.setVisibility(View.VISIBLE);
                oreoTick.setVisibility(View.INVISIBLE);
                pieTick.setVisibility(View.INVISIBLE);
                s8Tick.setVisibility(View.INVISIBLE);
                s10Tick.setVisibility(View.INVISIBLE);
                oppoTick.setVisibility(View.INVISIBLE);
                a50_70_80Tick.setVisibility(View.INVISIBLE);
                xiaimi_miui_9Tick.setVisibility(View.INVISIBLE);
                xiaomi_miui_10Tick.setVisibility(View.INVISIBLE);
                break;

            case "s10":
                selectedScreenTxt.setText(R.string.screenS10);
                s10Tick.setVisibility(View.VISIBLE);
                oreoTick.setVisibility(View.INVISIBLE);
                pieTick.setVisibility(View.INVISIBLE);
                s8Tick.setVisibility(View.INVISIBLE);
                s9Tick.setVisibility(View.INVISIBLE);
                oppoTick.setVisibility(View.INVISIBLE);
                a50_70_80Tick.setVisibility(View.INVISIBLE);
                xiaimi_miui_9Tick.setVisibility(View.INVISIBLE);
                xiaomi_miui_10Tick.setVisibility(View.INVISIBLE);
                break;

            case "a50_70_80":
                selectedScreenTxt.setText(R.string.screen_a50_70_80);
                a50_70_80Tick.setVisibility(View.VISIBLE);
                oreoTick.setVisibility(View.INVISIBLE);
                pieTick.setVisibility(View.INVISIBLE);
                s8Tick.setVisibility(View.INVISIBLE);
                s9Tick.setVisibility(View.INVISIBLE);
                s10Tick.setVisibility(View.INVISIBLE);
                oppoTick.setVisibility(View.INVISIBLE);
                xiaimi_miui_9Tick.setVisibility(View.INVISIBLE);
                xiaomi_miui_10Tick.setVisibility(View.INVISIBLE);
                break;

            case "oppo":
                // The oppo and miui cases use string ids without the screen prefix that the others
                // have.
                selectedScreenTxt.setText(R.string.oppo);
                oppoTick.setVisibility(View.VISIBLE);
                oreoTick.setVisibility(View.INVISIBLE);
                pieTick.setVisibility(View.INVISIBLE);
                s8Tick.setVisibility(View.INVISIBLE);
                s9Tick.setVisibility(View.INVISIBLE);
                s10Tick.setVisibility(View.INVISIBLE);
                a50_70_80Tick.setVisibility(View.INVISIBLE);
                xiaimi_miui_9Tick.setVisibility(View.INVISIBLE);
                xiaomi_miui_10Tick.setVisibility(View.INVISIBLE);
                break;

            case "xiaomi_miui_9":
                selectedScreenTxt.setText(R.string.xiaimi_miui_9);
                xiaimi_miui_9Tick.setVisibility(View.VISIBLE);
                oreoTick.setVisibility(View.INVISIBLE);
                pieTick.setVisibility(View.INVISIBLE);
                s8Tick.setVisibility(View.INVISIBLE);
                s9Tick.setVisibility(View.INVISIBLE);
                s10Tick.setVisibility(View.INVISIBLE);
                oppoTick.setVisibility(View.INVISIBLE);
                a50_70_80Tick.setVisibility(View.INVISIBLE);
                xiaomi_miui_10Tick.setVisibility(View.INVISIBLE);
                break;

            case "xiaomi_miui_10":
                selectedScreenTxt.setText(R.string.xiaomi_miui_10);
                xiaomi_miui_10Tick.setVisibility(View.VISIBLE);
                oreoTick.setVisibility(View.INVISIBLE);
                pieTick.setVisibility(View.INVISIBLE);
                s8Tick.setVisibility(View.INVISIBLE);
                s9Tick.setVisibility(View.INVISIBLE);
                s10Tick.setVisibility(View.INVISIBLE);
                oppoTick.setVisibility(View.INVISIBLE);
                a50_70_80Tick.setVisibility(View.INVISIBLE);
                xiaimi_miui_9Tick.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public boolean C0() {
        // Same ad-then-finish path as the back button.
        InterstitialAds.showInterstitial(this::finish);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling is not called, so the screen closes only through the
        // interstitial callback.
        InterstitialAds.showInterstitial(this::finish);
    }
}
