/*
 * Enum with no constants that serves as a holder for the static load method, which starts a Glide
 * request for an image URL into an ImageView and reports success or failure through
 * ImageLoadCallback.
 */
package app.promo.view;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;

public enum PromoImageLoader {

    ;

    public static void load(Context context, String imageUrl, ImageView imageView, ImageLoadCallback callback) {

        Context context1 = context;
        // The application context ties the request to the app rather than to a screen's lifecycle,
        // so the request isn't cleared when that screen stops.
        RequestBuilder requestBuilder = Glide.with(context1.getApplicationContext()).load(imageUrl);
        RequestListener listener = new RequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

                Drawable drawable = (Drawable) resource;
                callback.onLoaded();
                // Both callbacks return false, so Glide still puts the drawable or error into the
                // view itself after the callback has run.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {

                callback.onFailed();
                return false;
            }
        };
        requestBuilder.listener(listener);
        ArrayList list = new ArrayList<>();
        list.add(listener);
        requestBuilder.into(imageView);
    }

    public interface ImageLoadCallback {

        void onLoaded();

        void onFailed();

    }

}
