package app.promo.view;

import a.c.a.l.a_2;
import a.c.a.l.s.r;
import a.c.a.p.d_2;
import a.c.a.p.h.h_2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lw.internalmarkiting.ui.view.ExitPromoView;

/**
 * Image listener that reveals the exit promo container and image once a load succeeds.
 */
public class ExitPromoImageListener implements d_2 {

    public final ExitPromoView promoView;

    public final ImageView imageView;

    public ExitPromoImageListener(ExitPromoView promoView, ImageView imageView) {
        this.promoView = promoView;
        this.imageView = imageView;
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {

        Drawable drawable = (Drawable) resource;
        promoView.container.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // Returning false lets the loader still set the image on the target.
        return false;
    }

    @Override
    public boolean b(r exception, Object model, h_2 target, boolean isFirstResource) {

        // Failures leave the views as they were.
        return false;
    }

}
