/*
 * Starts the promo load for the "inter" type with PromoReceiver as listener, unless a promo has
 * already arrived.
 */
package app.promo.ads;

import app.promo.core.AdUtils;
import app.promo.core.App2;
import app.promo.data.model.PromoApp;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public enum PromoInitializer {
    ;
    public static Set<PromoApp> promoApps;
    public static boolean promoReceived;

    public static void init() {
        Context context = App2.context;
        timber.log.Timber.d("init");
        // The set is replaced on every call, even after promos have been received, and it must
        // exist before PromoReceiver adds to it.
        promoApps = new HashSet();
        if (!promoReceived) {
            AdUtils.loadPromoApps("inter", PromoReceiver.INSTANCE);
        }
    }
}
