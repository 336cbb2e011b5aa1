/*
 * Reacts to a changed promo count on a HotPromoView: a positive count is written into the binding
 * and the container is shown, while zero or a negative count hides it.
 */
package app.promo.view;

import android.view.View;

import app.promo.listener.PromoVisibilityListener;

import com.lw.internalmarkiting.ui.view.HotPromoView;

public final class HotPromoVisibilityListener implements PromoVisibilityListener {

    public final HotPromoView promoView;

    public HotPromoVisibilityListener(HotPromoView promoView) {
        this.promoView = promoView;
    }

    @Override
    public final void onChanged(int count) {

        HotPromoView promoView = this.promoView;
        if (count > 0) {
            promoView.binding.setCount(count);
            promoView.binding.container.setVisibility(View.VISIBLE);
        } else {
            // GONE removes its space; the previous count stays in the binding while it is hidden.
            promoView.binding.container.setVisibility(View.GONE);
        }
    }

}
