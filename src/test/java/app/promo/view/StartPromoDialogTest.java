/*
 * Shows the start promo dialog through the same listener and lifecycle observer the app uses. It
 * then checks that the dialog closes by its close button, by Back and when the host activity is
 * destroyed. It also checks that a promo reaching a finishing activity is dropped. Each showing
 * waits on the real promo server, which is started inside the test and stopped after it.
 */
package app.promo.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.PromoTestApp;
import app.promo.core.AdUtils;
import app.promo.data.model.PromoApp;

import com.brinorix.fakecallerid.prankcall.R;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import promo.server.PromoServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PromoTestApp.class)
public class StartPromoDialogTest {

    @After
    public void stopServer() {
        PromoServer.stop();
    }

    /** Registers the shower as the main screen does once permissions are granted. */
    private Dialog showStartPromo(AppCompatActivity host) throws Exception {
        // Cleared so that the wait below only ends on the dialog created by this call, not one
        // left from an earlier showing.
        StartPromoDialog.dialog = null;
        host.getLifecycle().addObserver(new StartPromoDialog());
        AdUtils.loadPromoApps("dialog", new StartPromoDialogShower(host));
        PromoTestApp.waitFor(() -> StartPromoDialog.dialog != null && StartPromoDialog.dialog.isShowing());
        Dialog dialog = StartPromoDialog.dialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView name = dialog.findViewById(R.id.appName);
        // The default data's dialog promo must appear under this title.
        assertTrue(name.getText().toString().equals("Photo Frames"));
        return dialog;
    }

    @Test
    public void startPromoDialogClosesByItsButtonBackAndTheHostsEnd() throws Exception {
        PromoTestApp.startServer(PromoServer.DEFAULT_DATA);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();

        Dialog dialog = showStartPromo(host);
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());

        dialog = showStartPromo(host);
        // A Back key-down event alone must close the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());

        dialog = showStartPromo(host);
        // Ending the host must both dismiss the dialog and clear the static field.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        assertNull(StartPromoDialog.dialog);

        // A promo that reaches a screen already finishing is neither shown nor kept.
        AppCompatActivity finishing = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        finishing.finish();
        PromoApp promo = new PromoApp();
        promo.packageName = "com.example.notinstalled";
        // The listener is called directly with a hand-made promo, so no server round trip is
        // involved.
        new StartPromoDialogShower(finishing).onPromoUpdated(promo);
        assertNull(StartPromoDialog.dialog);
    }
}
