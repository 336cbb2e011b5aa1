/*
 * Inflates the exit_promo layout into itself, collects its three image views in slot order, and
 * starts an "exit" promo load with an ExitPromoLoader that receives this view. promoApps starts
 * empty, and both lists are public fields.
 */
package com.lw.internalmarkiting.ui.view;

import app.promo.core.App2;
import app.promo.core.AdUtils;
import app.promo.data.model.PromoApp;
import app.promo.view.ExitPromoLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brinorix.fakecallerid.prankcall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View showing 3 promo images
 *
 */

public class ExitPromoView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public List<PromoApp> promoApps;
    public List<ImageView> adViews;
    public Context context;

    public ViewGroup container;

    public ExitPromoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.container = this;
        this.context = context;
        this.adViews = new ArrayList<>();
        this.promoApps = new ArrayList<>();
        Context appContext = App2.context;

        try {
            // Inflating with a root attaches the layout to it and returns that root, so the cast
            // yields this view.
            ExitPromoView view = (ExitPromoView)LayoutInflater.from(this.context).inflate(R.layout.exit_promo, container);
            adViews.add((ImageView)view.findViewById(R.id.ad1));
            adViews.add((ImageView)view.findViewById(R.id.ad2));
            adViews.add((ImageView)view.findViewById(R.id.ad3));
        }catch (Exception e){
            // A failed inflate is only logged; adViews may then hold fewer than three views when
            // loading starts.
            e.printStackTrace();
        }

        AdUtils.loadPromoApps("exit", new ExitPromoLoader(this));

    }
}
