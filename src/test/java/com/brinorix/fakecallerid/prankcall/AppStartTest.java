/*
 * Checks that the application's onCreate has already run when the test starts. It must leave the
 * app-wide statics set: the package name, the main handler, the screen width, the services helper
 * and its controller, the promo library's context and repository, and the caller defaults in
 * AppConfig.
 */
package com.brinorix.fakecallerid.prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.promo.core.App2;
import app.recorder.RecorderController;
import app.shared.core.settings.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateSetsUpTheAppAndItsServices() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals("com.brinorix.fakecallerid.prankcall", App.packageName);
        assertNotNull(App.mainHandler);
        // The width in dp must be positive, showing it was measured rather than left at zero.
        assertTrue(App.screenWidthDp > 0);
        assertNotNull(App.helper);
        assertNotNull(RecorderController.instance);
        assertNotNull(App2.context);
        assertNotNull(App2.promoRepository);
        assertEquals("no_image", AppConfig.getCallerImage());
        assertEquals("no_voice", AppConfig.getCallerVoice());
        assertEquals("default_ringtone", AppConfig.getRingtoneType());
        assertNotNull(app);
    }
}
