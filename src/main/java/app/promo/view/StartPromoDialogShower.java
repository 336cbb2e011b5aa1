/*
 * Shows the start promo dialog for a PromoApp update unless that app is installed. The dialog
 * lives in the static StartPromoDialog.dialog, which DismissClickListener closes from the close
 * button and which blocks a second dialog while one is showing. The card is sized to 80% of the
 * display width and centered, on a transparent window.
 */
package app.promo.view;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.promo.core.AdUtils;
import app.promo.data.model.PromoApp;
import app.promo.core.databinding.DialogStartPromoBinding;
import app.promo.listener.PromoListener;
import app.promo.listener.PromoRegistry;

import androidx.appcompat.app.AppCompatActivity;

import com.lw.internalmarkiting.ui.view.StartPromoDialog;
import com.brinorix.fakecallerid.prankcall.R;

public final class StartPromoDialogShower implements PromoListener {

    public final AppCompatActivity activity;

    public StartPromoDialogShower(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPromoUpdated(Object promo) {

        AppCompatActivity activity = this.activity;
        PromoApp promoApp = (PromoApp) promo;
        Dialog dialog;
        DialogStartPromoBinding dialogBinding;
        if (AdUtils.isInstalled(promoApp.packageName)) {
            timber.log.Timber.d("App is already installed");
        } else {
            dialog = StartPromoDialog.dialog;
            // A showing dialog is never replaced, so repeated updates don't stack dialogs; a
            // dismissed one is rebuilt with the new promo.
            if (dialog == null || !dialog.isShowing()) {
                StartPromoDialog.dialog = new Dialog(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_start_promo, null, false);
                dialogBinding.setPromo(promoApp);
                StartPromoDialog.dialog.setContentView(dialogBinding.getRoot());
                StartPromoDialog.dialog.setOnKeyListener(BackKeyDismisser.instance);
                dialogBinding.closeButton.setOnClickListener(DismissClickListener.instance);
                // Outside taps can't close it now; the back key still does through
                // BackKeyDismisser, which calls cancel() itself.
                StartPromoDialog.dialog.setCancelable(false);

                // Uses the whole display's width, so a 1080 px screen gives (int) 864.0 = 864 px.
                int w = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.8F);
                // The cast requires dialogCard's parent in dialog_start_promo to be a FrameLayout;
                // gravity 17 is Gravity.CENTER.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogBinding.dialogCard.getLayoutParams();
                layoutParams.width = w;
                layoutParams.gravity = 17;
                if (!activity.isFinishing()) {
                    StartPromoDialog.dialog.show();
                }

                // The params object was already changed above; setLayoutParams reapplies it and
                // requests a new layout.
                dialogBinding.dialogCard.setLayoutParams(layoutParams);

                Window window = StartPromoDialog.dialog.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so only the card draws instead of the window's
                    // default background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Not shown on a finishing screen, so not kept either: it would hold that screen.
                if (activity.isFinishing()) StartPromoDialog.dialog = null;

            }
        }
    }

    @Override
    public void onRegistered() {

        PromoRegistry.register(this);
    }

}
