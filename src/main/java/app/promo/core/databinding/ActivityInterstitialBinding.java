/*
 * Holds the views of the interstitial screen and fills them from one PromoApp: two images, the
 * name, the description and an install button that opens the promo. Once these are filled, the
 * placeholder is hidden.
 */
package app.promo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.promo.data.model.PromoApp;
import app.promo.view.PromoAppClickListener;

import com.brinorix.fakecallerid.prankcall.R;
import com.lw.internalmarkiting.ui.activities.InterstitialActivity;

/** Binding of layout activity_interstitial. */
public class ActivityInterstitialBinding extends PromoBinding {
    public final View closeView;
    public final ImageView featureImage;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView appDescription;
    public final View installButton;
    public final View placeholderView;

    public ActivityInterstitialBinding(DataBindingComponent component, View root) {
        super(component, root);
        closeView = root.findViewById(R.id.closeView);
        featureImage = root.findViewById(R.id.featureImage);
        appIcon = root.findViewById(R.id.appIcon);
        appName = root.findViewById(R.id.appName);
        appDescription = root.findViewById(R.id.appDescription);
        installButton = root.findViewById(R.id.installButton);
        placeholderView = root.findViewById(R.id.placeholderView);
    }

    /** Shows the promo; with none the promo views stay empty and only the placeholder shows. */
    public void setPromoApp(PromoApp promoApp) {
        if (promoApp == null) return;
        // The wide feature image and the small icon come from two different URLs of the promo.
        loadImage(featureImage, promoApp.featureUrl);
        loadImage(appIcon, promoApp.imageUrl);
        appName.setText(promoApp.appName);
        appDescription.setText(promoApp.appDescription);
        // The install button only becomes clickable and enabled once a promo has been set.
        installButton.setOnClickListener(new PromoAppClickListener(promoApp));
        installButton.setEnabled(true);
        // The placeholder is hidden only here, so it stays visible while no promo has arrived.
        placeholderView.setVisibility(View.GONE);
    }

    public void setPlaceholder(InterstitialActivity.PlaceholderState placeholder) {
        // Only stores the state as the view's tag; the view's visibility is not changed here.
        placeholderView.setTag(placeholder);
    }
}
