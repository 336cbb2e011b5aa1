/*
 * Holds the views of item_nav_ad and binds a promo's name and click target to them.
 */
package app.promo.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.promo.data.model.PromoApp;
import app.promo.view.PromoAppClickListener;

import com.brinorix.fakecallerid.prankcall.R;
import com.lw.internalmarkiting.ui.view.PopAdView;

/** Binding of layout item_nav_ad. */
public class ItemNavAdBinding extends PromoBinding {
    public final View popAdContainer;
    public final PopAdView popAdView;
    public final TextView promoText;

    public ItemNavAdBinding(DataBindingComponent component, View root) {
        super(component, root);
        popAdContainer = root.findViewById(R.id.popAdContainer);
        popAdView = root.findViewById(R.id.popAdView);
        promoText = root.findViewById(R.id.promoText);
    }

    public void setPromo(PromoApp promo) {
        promoText.setText(promo.appName);
        // The whole container opens the promo, not just the text; popAdView is left untouched
        // here.
        popAdContainer.setOnClickListener(new PromoAppClickListener(promo));
    }
}
