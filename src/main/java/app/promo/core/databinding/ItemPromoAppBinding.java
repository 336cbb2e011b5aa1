/*
 * Holds the views of one promo row in a list and fills them from a PromoApp, making the entire row
 * open that app.
 */
package app.promo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.promo.data.model.PromoApp;
import app.promo.view.PromoAppClickListener;

import com.brinorix.fakecallerid.prankcall.R;

/** Binding of layout item_promo_app. */
public class ItemPromoAppBinding extends PromoBinding {
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView appDescription;

    public ItemPromoAppBinding(DataBindingComponent component, View root) {
        super(component, root);
        appIcon = root.findViewById(R.id.appIcon);
        appName = root.findViewById(R.id.appName);
        appDescription = root.findViewById(R.id.appDescription);
    }

    public void setPromoApp(PromoApp promoApp) {
        // Uses the small icon URL, not the feature image that the dialog bindings prefer.
        loadImage(appIcon, promoApp.imageUrl);
        appName.setText(promoApp.appName);
        appDescription.setText(promoApp.appDescription);
        // The listener is set on the root, so a tap anywhere in the row opens the promo; binding
        // the row again replaces the listener.
        getRoot().setOnClickListener(new PromoAppClickListener(promoApp));
    }
}
