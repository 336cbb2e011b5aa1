package app.promo.view;

import a.c.a.b_2;
import a.c.a.g_2;

import android.widget.ImageView;

import app.promo.data.model.PromoApp;
import app.promo.listener.PromoListener;

import com.lw.internalmarkiting.ui.view.ExitPromoView;

import java.util.ArrayList;

/**
 * Gathers promos as they arrive and loads their images when registered.
 */
public class ExitPromoLoader implements PromoListener {

    public final ExitPromoView promoView;

    public ExitPromoLoader(ExitPromoView promoView) {
        this.promoView = promoView;
    }

    @Override
    public void onRegistered() {

        ExitPromoView promoView = this.promoView;

        try {
            // Uses the same index for promoApps and adViews, so adViews must have at least as many
            // entries.
            for (int i = 0; i < promoView.promoApps.size(); i++) {
                PromoApp promoApp = promoView.promoApps.get(i);
                ImageView imageView = promoView.adViews.get(i);
                g_2 requestBuilder = b_2.d(promoView.context.getApplicationContext()).j(promoApp.imageUrl);
                ExitPromoImageListener listener = new ExitPromoImageListener(promoView, imageView);
                // The listener list is replaced, so only this listener is attached.
                requestBuilder.I = null;
                ArrayList list = new ArrayList<>();
                requestBuilder.I = list;
                list.add(listener);
                requestBuilder.u(imageView);
                imageView.setOnClickListener(new PromoAppClickListener(promoApp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPromoUpdated(Object promo) {

        PromoApp promoApp = (PromoApp) promo;
        // Only collects; images load in onRegistered.
        promoView.promoApps.add(promoApp);
    }

}
