/*
 * Compound view with a hot-apps button whose text and icons can be recolored. In the layout editor
 * it inflates the layout plainly. At run time it inflates through data binding and starts a "hot"
 * promo load with a HotPromoLoader. bindPromo runs a PromoQueryTask("hot") on an io thread and
 * delivers the result on the main thread to a visibility listener, then wires the button's click
 * handler.
 */
package com.lw.internalmarkiting.ui.view;

import app.promo.core.App2;
import app.promo.core.AdUtils;
import app.promo.data.PromoQueryTask;
import app.promo.data.PromoResultObserver;
import app.promo.core.databinding.LayoutHotPromoBinding;
import app.promo.view.HotPromoClickListener;
import app.promo.view.HotPromoLoader;
import app.promo.view.HotPromoVisibilityListener;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brinorix.fakecallerid.prankcall.R;

public class HotPromoView extends FrameLayout {
    public LayoutHotPromoBinding binding;

    public HotPromoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // binding stays null in edit mode, so setClickEvent, setIconColor, setTextColor and
        // setTypeFace need the run-time path.
        if (isInEditMode()) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_hot_promo, this, true);
            view.setVisibility(VISIBLE);
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The final true attaches the inflated layout to this view as its child.
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_hot_promo, this, true);
            Context appContext = App2.context;
            AdUtils.loadPromoApps("hot",new HotPromoLoader(this, context));

        }
    }

    public static void bindPromo(HotPromoView view, Context context) {
        HotPromoVisibilityListener visibilityListener = new HotPromoVisibilityListener(view);
        // Query the "hot" promo apps off the main thread and deliver the result on the main thread
        io.reactivex.Observable.create(new PromoQueryTask("hot")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PromoResultObserver(visibilityListener));
        // The click handler is installed right after subscribing, without waiting for the query
        // result.
        view.setClickEvent(context);
    }

    private void setClickEvent(Context context) {
        binding.hotAppsButton.setOnClickListener(new HotPromoClickListener(this, context));
    }

    public final void tintDrawables(AppCompatTextView textView, int iconColor) {
        // Four slots in order left, top, right, bottom; empty slots are null and skipped.
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null)
                drawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setIconColor(int colorId) {
        // colorId is a color resource id, not a color value, and is resolved against this view's
        // context.
        int color = ContextCompat.getColor(getContext(), colorId);
        tintDrawables(binding.hotAppsText, color);
    }

    public void setShowIntersAd(boolean showIntersAd) {
        this.showIntersAd = showIntersAd;
    }

    public boolean showIntersAd;

    public void setShowVideoAd(boolean showVideoAd) {
        Context appContext = App2.context;
        this.showVideoAd = showVideoAd;
    }

    public boolean showVideoAd;


    public void setTextColor(int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        binding.hotAppsText.setTextColor(color);
        // Icons are tinted to match the new text color.
        tintDrawables(binding.hotAppsText, color);
    }

    public void setTypeFace(int style) {
        // Keeps the current typeface family and applies only the style flags, such as
        // Typeface.BOLD.
        binding.hotAppsText.setTypeface(binding.hotAppsText.getTypeface(), style);
    }
}
