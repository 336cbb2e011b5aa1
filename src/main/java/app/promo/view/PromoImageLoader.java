package app.promo.view;

import a.c.a.b_2;
import a.c.a.g_2;
import a.c.a.l.a_2;
import a.c.a.l.s.r;
import a.c.a.p.d_2;
import a.c.a.p.h.h_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Holder of a static loader with no instances.
 */
public enum PromoImageLoader {

    ;

    /**
     * Loads imageUrl into imageView and reports success or failure to callback.
     */
    public static void load(Context context, String imageUrl, ImageView imageView, ImageLoadCallback callback) {

        Context context1 = context;
        // Uses the application context so the request is not tied to an activity's lifecycle.
        g_2 requestBuilder = b_2.d(context1.getApplicationContext()).j(imageUrl);
        d_2 listener = new d_2() {
            @Override
            public boolean a(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {

                Drawable drawable = (Drawable) resource;
                callback.onLoaded();
                // False keeps the default handling, so the image is still set.
                return false;
            }

            @Override
            public boolean b(r exception, Object model, h_2 target, boolean isFirstResource) {

                callback.onFailed();
                return false;
            }
        };
        // Replacing the list leaves this as the only listener on the request.
        requestBuilder.I = null;
        ArrayList list = new ArrayList<>();
        requestBuilder.I = list;
        list.add(listener);
        requestBuilder.u(imageView);
    }

    public interface ImageLoadCallback {

        void onLoaded();

        void onFailed();

    }

}
