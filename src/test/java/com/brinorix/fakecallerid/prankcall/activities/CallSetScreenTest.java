/*
 * Tests the call-style picker. Each of the nine preset views, when clicked, must store its style
 * key, show its label, make only its own tick visible and store the three gradient colours tied to
 * it, or none. The preset table drives one loop over all the presets. A separate test checks that
 * both up and back close the screen.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallSetScreenTest {
    private Application app;
    private SetCallScreenActivity screen;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.init(app);
        screen = Robolectric.buildActivity(SetCallScreenActivity.class).setup().get();
    }

    @Test
    public void eachPreset_isStoredTickedAndNamed() {
        // On a fresh screen the a50_70_80 tick is the one shown as selected.
        assertEquals(View.VISIBLE, screen.a50_70_80Tick.getVisibility());
        // preset image, its tick, its label, the style key, and the colours stored with it (or none)
        Object[][] presets = {
                {R.id.oreo, R.id.oreoTick, R.string.screenOreo, "oreo", null},
                {R.id.pie, R.id.pieTick, R.string.screenPie, "pie", null},
                {R.id.s8, R.id.s8Tick, R.string.screenS8, "s8", "#2812d0 #54a9f9 #2812d0"},
                {R.id.s9, R.id.s9Tick, R.string.screenS9, "s9", "#5fb76f #2c986a #9ec85e"},
                {R.id.s10, R.id.s10Tick, R.string.screenS10, "s10", "#dd6bf9 #e21f1f #dd6bf9"},
                {R.id.a50_70_80, R.id.a50_70_80Tick, R.string.screen_a50_70_80, "a50_70_80", "#12d02d #12d02d #35ddd3"},
                {R.id.oppo, R.id.oppoTick, R.string.oppo, "oppo", "#790000 #440083 #790000"},
                {R.id.xiaomi_miui_9, R.id.xiaomi_miui_9Tick, R.string.xiaimi_miui_9, "xiaomi_miui_9", null},
                {R.id.xiaomi_miui_10, R.id.xiaomi_miui_10Tick, R.string.xiaomi_miui_10, "xiaomi_miui_10", null},
        };
        for (Object[] preset : presets) {
            // The colour keys are cleared before each click, so a preset without colours is seen
            // to leave all three unset instead of inheriting the previous preset's values.
            AppConfig.prefs.edit().remove("start_color").remove("center_color").remove("end_color").apply();
            screen.findViewById((int) preset[0]).performClick();
            assertEquals(preset[3], AppConfig.getCallScreenType());
            assertEquals(app.getString((int) preset[2]), screen.selectedScreenTxt.getText().toString());
            // Exactly one tick is visible, the clicked preset's; every other tick must be
            // INVISIBLE, which keeps its layout space, rather than GONE.
            for (Object[] other : presets) {
                assertEquals(other == preset ? View.VISIBLE : View.INVISIBLE, screen.findViewById((int) other[1]).getVisibility());
            }
            // Joining the three values into one string lets a single assertion cover them. Unset
            // keys join as "null", so a preset without colours must give "null null null".
            String colours = AppConfig.prefs.getString("start_color", null) + " "
                    + AppConfig.prefs.getString("center_color", null) + " " + AppConfig.prefs.getString("end_color", null);
            assertEquals(preset[4] == null ? "null null null" : preset[4], colours);
        }
    }

    @Test
    public void upAndBack_closeThroughTheInterstitial() {
        assertTrue(screen.onSupportNavigateUp());
        assertTrue(screen.isFinishing());
        // Back is tested on a second instance because the first is already finishing after the up
        // action.
        SetCallScreenActivity other = Robolectric.buildActivity(SetCallScreenActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
