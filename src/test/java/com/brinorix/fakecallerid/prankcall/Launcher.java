/*
 * Drives the app with no scripted taps. Each activity the app starts is built in turn, and the
 * permission screen is answered by granting everything. The final screen's visible texts are then
 * printed, and the screen is drawn into a PNG, with any showing dialog placed over a dimmed
 * backdrop.
 */
package com.brinorix.fakecallerid.prankcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinorix.fakecallerid.prankcall.activities.SplashScreen;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import promo.server.PromoServer;

/**
 * Starts the app in its host: the promo server and the proxy setting, then the launcher screen, its
 * timers and the screens it opens; prints the screen it lands on and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @BeforeClass
    public static void startPromoServer() throws Exception {
        // The server starts without a data argument, and the proxy properties send the app's HTTP
        // connections to it.
        int port = PromoServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the permission library's content provider under the package name plus
        // ".tedpermissionprovider", before the first screen is built.
        Robolectric.setupContentProvider(TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs the main looper in steps of 100 ms for 10 s, giving the network time too, and opens
        // each screen the app starts.
        for (int step = 0; step < 100; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep lets network and worker threads progress, while idleFor only advances
            // the looper's clock.
            Thread.sleep(20);
            // Each step takes at most one started activity, so two screens started back to back
            // are opened over two steps.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) continue;
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            if (cls == TedPermissionActivity.class) {
                // The user allows what the app asks for.
                String[] permissions = next.getStringArrayExtra(TedPermissionActivity.EXTRA_PERMISSIONS);
                System.out.println("Permissions asked and allowed: " + String.join(", ", permissions));
                shadowOf(app).grantPermissions(permissions);
                // The permission screen is built but not stored in screen, so the reported screen
                // stays the one that asked.
                Robolectric.buildActivity(TedPermissionActivity.class, next).setup();
            } else {
                // Each new screen replaces screen, so the one reported is the last opened in the
                // 100 steps.
                screen = Robolectric.buildActivity(cls.asSubclass(Activity.class), next).setup().get();
            }
        }
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // Only the most recently created dialog is checked, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (dialogShown) {
            System.out.println("Dialog on top:");
            printTexts(dialog.getWindow().getDecorView());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogShown) {
            View top = dialog.getWindow().getDecorView();
            // 0x99 alpha is 153 of 255, about 60 % black, which dims the screen under the dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog: with a 720 px wide root (360 dp at xhdpi) and a 600 px wide
            // dialog, the shift is (720 - 600) / 2 = 60 px.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // test-classes/robolectric.properties lies in the build directory
        File buildDir = new File(Launcher.class.getClassLoader().getResource("robolectric.properties").toURI()).getParentFile().getParentFile();
        File png = new File(buildDir, "start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
