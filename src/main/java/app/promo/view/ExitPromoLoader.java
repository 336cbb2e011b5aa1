/*
 * Promo listener for the exit view. onPromoUpdated appends each PromoApp to the view's promoApps,
 * and onRegistered then pairs promoApps with adViews by index, loading each image through Glide
 * with an ExitPromoImageListener and opening that app's page on click.
 */
package app.promo.view;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.widget.ImageView;

import app.promo.data.model.PromoApp;
import app.promo.listener.PromoListener;

import com.lw.internalmarkiting.ui.view.ExitPromoView;

import java.util.ArrayList;

public class ExitPromoLoader implements PromoListener {

    public final ExitPromoView promoView;

    public ExitPromoLoader(ExitPromoView promoView) {
        this.promoView = promoView;
    }

    @Override
    public void onRegistered() {

        ExitPromoView promoView = this.promoView;

        try {
            // adViews is indexed by promo position, so it needs at least as many entries; an extra
            // promo throws, and the catch ends the loop with the earlier images already requested.
            for (int i = 0; i < promoView.promoApps.size(); i++) {
                PromoApp promoApp = promoView.promoApps.get(i);
                ImageView imageView = promoView.adViews.get(i);
                RequestBuilder requestBuilder = Glide.with(promoView.context.getApplicationContext()).load(promoApp.imageUrl);
                ExitPromoImageListener listener = new ExitPromoImageListener(promoView, imageView);
                requestBuilder.listener(listener);
                ArrayList list = new ArrayList<>();
                list.add(listener);
                requestBuilder.into(imageView);
                imageView.setOnClickListener(new PromoAppClickListener(promoApp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPromoUpdated(Object promo) {

        PromoApp promoApp = (PromoApp) promo;
        promoView.promoApps.add(promoApp);
    }

}
