/*
 * Permission callback on the main screen that shows the start promo dialog a single time once
 * access is granted. It checks a flag in the promo preferences, clears it, attaches a shared
 * StartPromoDialog to the host activity's lifecycle, then loads promo apps for display. A denial
 * does nothing.
 */
package app.ui.handler;

import android.content.Context;
import android.content.SharedPreferences;

import com.gun0912.tedpermission.PermissionListener;
import app.promo.core.AdUtils;
import app.promo.core.App2;
import app.promo.core.PromoPrefs;
import app.promo.activity.BaseActivity;
import app.promo.view.StartPromoDialogShower;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.lw.internalmarkiting.ui.view.StartPromoDialog;
import com.brinorix.fakecallerid.prankcall.activities.MainActivity;

import java.util.List;

public class MainPromoCallback implements PermissionListener {
    public final MainActivity activity;

    public MainPromoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {

    }

    @Override
    public void onPermissionGranted() {
        BaseActivity base = this.activity;
        int initialValue = MainActivity.INITIAL_VALUE;
        AppCompatActivity host = base.activity;
        Context context = App2.context;
        SharedPreferences preferences = PromoPrefs.preferences;
        // Fails fast with a setup message when the promo preferences were never created.
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // the start promo is shown only once
        if (preferences.getBoolean("KEY_SHOW_PROMO", true)) {
            PromoPrefs.putBoolean("KEY_SHOW_PROMO", false);
            Lifecycle target = host.getLifecycle();
            // One dialog instance is shared and created lazily on first use.
            if (StartPromoDialog.instance == null) {
                StartPromoDialog.instance = new StartPromoDialog();
            }
            target.addObserver(StartPromoDialog.instance);
            AdUtils.loadPromoApps("dialog", new StartPromoDialogShower(host));
        }
    }
}
