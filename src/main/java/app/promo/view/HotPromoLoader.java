/*
 * Promo listener that, once registered, calls HotPromoView.bindPromo for its view and context;
 * onPromoUpdated ignores its argument.
 */
package app.promo.view;

import android.content.Context;

import app.promo.listener.PromoListener;

import com.lw.internalmarkiting.ui.view.HotPromoView;

public class HotPromoLoader implements PromoListener {

    public final HotPromoView promoView;

    public final Context context;

    public HotPromoLoader(HotPromoView promoView, Context context) {
        this.promoView = promoView;
        this.context = context;
    }

    @Override
    public void onPromoUpdated(Object promo) {

    }

    @Override
    public void onRegistered() {

        HotPromoView.bindPromo(promoView, context);
    }

}
