/*
 * Robolectric tests open the character picker through the caller-info screen's button and check
 * what its done button writes to AppConfig's caller image. Each test builds SetCallerInfoActivity,
 * clicks its character button and builds the picker from the intent that click started, so the
 * picker gets whatever that screen really passes. setUp has to run before any screen is built,
 * because it initialises AppConfig and registers TedPermission's provider. Every click idles the
 * main looper afterwards, so posted work and the listener's debounce are done before the next
 * step.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.brinorix.fakecallerid.prankcall.R;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import app.shared.core.settings.config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CharacterSelectionScreenTest {
    private Application app;

    @Before
    public void setUp() {
        // Each test takes the Robolectric application, so activities started from any screen can
        // be read off its shadow.
        app = RuntimeEnvironment.getApplication();
        // The screens read and write the caller image through AppConfig, so it is initialised
        // against this application first.
        AppConfig.init(app);
        // The authority is the app package plus ".tedpermissionprovider", which lets the gallery
        // test's TedPermission request run inside the test.
        Robolectric.setupContentProvider(TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a button of the screen; idling lets its debouncing listener take the next click. */
    private static void click(CharacterSelectionActivity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Opens the screen from the caller info screen's "select a character" button. */
    private CharacterSelectionActivity openFromCallerInfo() {
        SetCallerInfoActivity callerInfo = Robolectric.buildActivity(SetCallerInfoActivity.class).setup().get();
        // Empties the started-activity queue so the next read returns the intent from the button
        // click and nothing started while the caller-info screen was being set up.
        shadowOf(app).clearNextStartedActivities();
        callerInfo.selectFromCharacters.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The picker is built from this same intent, so any extras the button added reach the
        // screen under test.
        assertEquals(CharacterSelectionActivity.class.getName(), intent.getComponent().getClassName());
        CharacterSelectionActivity screen = Robolectric.buildActivity(CharacterSelectionActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void character_doneStoresItAsCallerImageAndReturns() {
        CharacterSelectionActivity screen = openFromCallerInfo();
        click(screen, R.id.pizza);
        assertEquals("Pizza", screen.characterName.getText().toString());
        // The shadow remembers which resource the drawable was loaded from, which proves the
        // preview shows the pizza picture and not just some image.
        assertEquals(R.drawable.pizza, shadowOf(screen.callerImage.getDrawable()).getCreatedFromResId());
        click(screen, R.id.doneBtn);
        // The stored value is the character's string resource, looked up with getString, which is
        // a different thing from the "Pizza" label shown above.
        assertEquals(app.getString(R.string.pizza), AppConfig.getCallerImage());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gallery_asksStorageAndDoneStoresTheImage() {
        CharacterSelectionActivity screen = openFromCallerInfo();
        click(screen, R.id.fromGallery);
        Intent asked = shadowOf(app).getNextStartedActivity();
        // The gallery button asks for storage through TedPermissionActivity before it opens any
        // picker.
        assertEquals(TedPermissionActivity.class.getName(), asked.getComponent().getClassName());
        // The grant goes into the shadow first, so the permission activity built next finds the
        // permissions already held and reports them as granted.
        shadowOf(app).grantPermissions(asked.getStringArrayExtra("permissions"));
        Robolectric.buildActivity(TedPermissionActivity.class, asked).setup();
        idle();
        // Once permission is granted the screen starts a chooser for a result, and the test
        // answers it as if an image had been picked.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/4")));
        click(screen, R.id.doneBtn);
        // The picked content URI is stored unchanged as the caller image.
        assertEquals("content://media/external/images/media/4", AppConfig.getCallerImage());
    }

    @Test
    public void doneWithoutChoice_keepsTheStoredImage() {
        // A known value is stored first, so the test can show that pressing done with no choice
        // writes nothing but still finishes the screen.
        AppConfig.setCallerImage("no_image");
        CharacterSelectionActivity screen = openFromCallerInfo();
        click(screen, R.id.doneBtn);
        assertEquals("no_image", AppConfig.getCallerImage());
        assertTrue(screen.isFinishing());
    }
}
