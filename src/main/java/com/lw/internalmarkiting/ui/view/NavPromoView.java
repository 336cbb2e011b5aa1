/*
 * FrameLayout that inflates the nav promo layout into itself and asks AdUtils to load promo apps
 * under the key "nav", passing a NavPromoLoader built on this view. In the layout editor it
 * inflates the plain layout only and leaves binding null. setColor and setTypeFace therefore need
 * an instance created outside edit mode.
 */
package com.lw.internalmarkiting.ui.view;

import app.promo.core.App2;
import app.promo.core.AdUtils;
import app.promo.core.databinding.ItemNavAdBinding;
import app.promo.view.NavPromoLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinorix.fakecallerid.prankcall.R;

public class NavPromoView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    public ItemNavAdBinding binding;

    public NavPromoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (isInEditMode()) {
            // With attachToRoot true, inflate returns this view itself, so setVisibility applies
            // to it.
            View view = getInflater().inflate(R.layout.item_nav_ad, this, true);
            view.setVisibility(View.VISIBLE);
        } else {
            // read the shared application context before inflating
            Context appContext = App2.context;

            LayoutInflater inflater = getInflater();
            binding = DataBindingUtil.inflate(inflater, R.layout.item_nav_ad, this, true);

            AdUtils.loadPromoApps("nav", new NavPromoLoader(this));
        }
    }

    private LayoutInflater getInflater() {
        return LayoutInflater.from(getContext());
    }

    public void setColor(int colorId) {
        int color;
        // colorId is a color resource id, not a color value. It is resolved through the view's
        // context and theme.
        color = ContextCompat.getColor(getContext(), colorId);
        binding.promoText.setTextColor(color);

    }

    public void setTypeFace(int typeFaceValue) {
        // Keeps the current typeface and applies typeFaceValue as its style, for example
        // Typeface.BOLD.
        binding.promoText.setTypeface(binding.promoText.getTypeface(), typeFaceValue);
    }
}
