package com.brinorix.fakecallerid.prankcall.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main7DebugTest {
    @Test
    public void debug() {
        Robolectric.setupContentProvider(TedPermissionProvider.class, "com.brinorix.fakecallerid.prankcall.tedpermissionprovider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup toolbar = main.toolbar;
        View menu = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            System.out.println("child " + toolbar.getChildAt(i));
            if (toolbar.getChildAt(i) instanceof ImageButton) menu = toolbar.getChildAt(i);
        }
        System.out.println("drawer size " + main.drawer.getWidth() + "x" + main.drawer.getHeight());
        menu.performClick();
        System.out.println("after click open=" + main.drawer.isDrawerOpen(GravityCompat.START) + " visible=" + main.drawer.isDrawerVisible(GravityCompat.START));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        new app.ui.handler.MainDrawerToggleListener(main).onClick(null);
        System.out.println("after direct open=" + main.drawer.isDrawerOpen(GravityCompat.START) + " visible=" + main.drawer.isDrawerVisible(GravityCompat.START));
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); main.drawer.computeScroll(); }
        System.out.println("after idle open=" + main.drawer.isDrawerOpen(GravityCompat.START) + " visible=" + main.drawer.isDrawerVisible(GravityCompat.START));
    }
}
