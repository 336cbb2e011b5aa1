/*
 * Glide listener for one exit-promo image. When the image is ready it makes the ExitPromoView's
 * container and that ImageView visible; on failure nothing changes, so both keep their earlier
 * visibility.
 */
package app.promo.view;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lw.internalmarkiting.ui.view.ExitPromoView;

public class ExitPromoImageListener implements RequestListener {

    public final ExitPromoView promoView;

    public final ImageView imageView;

    public ExitPromoImageListener(ExitPromoView promoView, ImageView imageView) {
        this.promoView = promoView;
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        Drawable drawable = (Drawable) resource;
        promoView.container.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // Returning false leaves Glide to set the drawable into the target as usual; true would
        // mean this listener had done it.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {

        return false;
    }

}
