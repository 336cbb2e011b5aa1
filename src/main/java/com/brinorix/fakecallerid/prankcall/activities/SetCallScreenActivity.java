/*
 * Shows nine call screen presets as preview images and marks the one currently chosen. initViews
 * binds the views and reads the saved preset from AppConfig.getCallScreenType(). It passes that
 * preset to selectScreen, which sets the label and shows the matching tick mark. It then gives
 * each preview its own click listener class, built with this activity. Leaving by back or up waits
 * for an interstitial ad callback before the screen finishes.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.shared.core.settings.config.AppConfig;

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

public class SetCallScreenActivity extends BindingActivity {

    /**
     * One preview image per preset; each receives its own listener in initViews.
     */
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.oreo) public ImageView oreoScreen;
    @BindView(R.id.pie) public ImageView pieScreen;
    @BindView(R.id.s8) public ImageView s8Screen;
    @BindView(R.id.s9) public ImageView s9Screen;
    @BindView(R.id.s10) public ImageView s10Screen;
    @BindView(R.id.a50_70_80) public ImageView a50_70_80;
    @BindView(R.id.oppo) public ImageView oppo;
    @BindView(R.id.xiaomi_miui_9) public ImageView xiaomi_miui_9;
    @BindView(R.id.xiaomi_miui_10) public ImageView xiaomi_miui_10;

    /**
     * A label naming the selected preset, followed by one tick image per preset that selectScreen
     * shows or hides. The field xiaimi_miui_9Tick is bound to R.id.xiaomi_miui_9Tick, so a search
     * by one spelling will not find the other.
     */
    @BindView(R.id.selectedScreenTxt) public TextView selectedScreenTxt;
    @BindView(R.id.oreoTick) public ImageView oreoTick;
    @BindView(R.id.pieTick) public ImageView pieTick;
    @BindView(R.id.s8Tick) public ImageView s8Tick;
    @BindView(R.id.s9Tick) public ImageView s9Tick;
    @BindView(R.id.s10Tick) public ImageView s10Tick;
    @BindView(R.id.oppoTick) public ImageView oppoTick;
    @BindView(R.id.xiaomi_miui_9Tick) public ImageView xiaimi_miui_9Tick;
    @BindView(R.id.xiaomi_miui_10Tick) public ImageView xiaomi_miui_10Tick;
    @BindView(R.id.a50_70_80Tick) public ImageView a50_70_80Tick;


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_call_screen;
    }

    @Override
    public void initViews() {
        // Must come first, since the toolbar, label, ticks and previews are all null until
        // SetCallScreenActivity_ViewBinding assigns them.
        ButterKnife.bind(activity);

        // The toolbar becomes the action bar with a left chevron as its up icon, and pressing that
        // icon reaches onSupportNavigateUp.
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Marks the stored preset before any listener is attached, so the screen opens with the
        // saved choice already shown.
        selectScreen(AppConfig.getCallScreenType());

        // Each preview has its own listener class, so changing what a tap on one preset does means
        // editing that preset's class.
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
     * Matches preset against nine fixed keys. On a match it sets the label text, makes that
     * preset's tick VISIBLE and the other eight INVISIBLE, so exactly one tick shows. For example,
     * "s9" sets R.string.screenS9, shows s9Tick and hides the rest. A string that matches no key
     * changes nothing and leaves the views as they were. A null preset throws
     * NullPointerException, because switching on a String calls its hashCode.
     */
    public final void selectScreen(String preset) {
        // Adding a preset means adding a new case plus one more INVISIBLE line in every existing
        // case; otherwise an older tick can stay visible beside the new one.
        switch (preset) {


            case "oreo":
                selectedScreenTxt.setText(R.string.screenOreo);
                // INVISIBLE rather than GONE keeps each hidden tick's space, so the layout does
                // not shift when the selection changes.
                oreoTick.setVisibility(View.VISIBLE);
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

            // The key is "xiaomi_miui_9", while the tick field is spelled xiaimi_miui_9Tick and
            // the label string is R.string.xiaimi_miui_9.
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
    public boolean onSupportNavigateUp() {
        // finish is passed as the ad callback, so the screen closes only once that callback runs;
        // returning true marks the up event as handled.
        InterstitialAds.showInterstitial(this::finish);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the default close is replaced by the finish that the ad
        // callback runs.
        InterstitialAds.showInterstitial(this::finish);
    }
}
