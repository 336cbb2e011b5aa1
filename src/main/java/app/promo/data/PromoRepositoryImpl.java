/*
 * Puts three sources behind PromoRepository: a database, a preferences-backed store, and a network
 * source. Shown-state calls go to the local store and fetch calls go to the network source.
 * fetchPromosByType also refreshes the database rows for its type, and it wraps the caller's
 * callback so each result is stored before it is forwarded.
 */
package app.promo.data;

import app.promo.core.data.db.PromoDatabase;
import app.promo.db.PromoRoomDatabase;
import app.promo.data.model.PromoApp;
import app.promo.network.PromoApi;
import app.promo.prefs.PromoStore;
import app.promo.prefs.SharedPrefsPromoStore;
import app.callback.PromoCallback;

import android.content.Context;

public class PromoRepositoryImpl implements PromoRepository {
    public static PromoRepository instance;

    public final PromoDatabase database;
    public final PromoStore localSource;
    public final PromoApi remoteSource;

    public PromoRepositoryImpl(Context context) {
        this.database = new PromoRoomDatabase(context);
        this.localSource = new SharedPrefsPromoStore(context);
        this.remoteSource = new app.promo.network.PromoRepository(context);
    }

    /**
     * The instance is built from the first context passed, and later calls return it and ignore
     * their own context.
     */
    public static PromoRepository getInstance(Context context) {
        if (instance == null) instance = new PromoRepositoryImpl(context);
        return instance;
    }

    @Override
    public boolean isRecentlyShown(String key) {
        return localSource.isRecentlyShown(key);
    }

    @Override
    public void markShown(String key) {
        localSource.markShown(key);
    }

    @Override
    public void fetchAllPromos(int size) {
        remoteSource.fetchAllPromos(size);
    }

    @Override
    public void fetchHotExit(int size) {
        remoteSource.fetchHotExit(size);
    }

    @Override
    public void fetchPromosByType(final String type, final PromoCallback callback) {
        // Rows of this type are cleared before the request, so an empty response leaves the
        // database with no promos of that type.
        database.deleteByType(type);

        remoteSource.fetchPromosByType(type, new PromoCallback() {
            @Override
            public void onLoaded(PromoApp promoApp) {
                database.savePromo(promoApp);
                callback.onLoaded(promoApp);
            }

            @Override
            public void onEmpty() {
                // An empty result marks the type string itself as shown before the caller is told,
                // and each loaded promo is saved to the database before it is forwarded.
                localSource.markShown(type);
                callback.onEmpty();
            }
        });
    }
}
