/*
 * Holds the views of the start-up promo dialog and fills them from one promo, with the install
 * button opening that promo.
 */
package app.promo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.promo.data.model.PromoApp;
import app.promo.view.PromoAppClickListener;

import com.brinorix.fakecallerid.prankcall.R;

/** Binding of layout dialog_start_promo. */
public class DialogStartPromoBinding extends PromoBinding {
    public final View dialogCard;
    /**
     * The close button is exposed for the caller to wire up; nothing in this binding sets its
     * listener.
     */
    public final View closeButton;
    public final ImageView promoImage;
    public final TextView appName;
    public final TextView appDescription;
    public final View installButton;

    public DialogStartPromoBinding(DataBindingComponent component, View root) {
        super(component, root);
        dialogCard = root.findViewById(R.id.dialogCard);
        closeButton = root.findViewById(R.id.closeButton);
        promoImage = root.findViewById(R.id.promoImage);
        appName = root.findViewById(R.id.appName);
        appDescription = root.findViewById(R.id.appDescription);
        installButton = root.findViewById(R.id.installButton);
    }

    public void setPromo(PromoApp promo) {
        // Prefers the feature image and falls back to the icon only when featureUrl is null; an
        // empty string is still used as the URL.
        loadImage(promoImage, promo.featureUrl != null ? promo.featureUrl : promo.imageUrl);
        appName.setText(promo.appName);
        appDescription.setText(promo.appDescription);
        // The listener is replaced on each call, so the button always opens the latest promo set.
        installButton.setOnClickListener(new PromoAppClickListener(promo));
    }
}
