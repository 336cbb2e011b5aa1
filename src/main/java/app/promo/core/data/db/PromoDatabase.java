package app.promo.core.data.db;

import app.promo.data.model.PromoApp;

import java.util.List;

/**
 * Local store of fetched promos, by type.
 */
public interface PromoDatabase {
    /**
     * Removes every stored promo of that type.
     */
    void deleteByType(String type);

    void savePromo(PromoApp promoApp);

    List<PromoApp> getPromosByType(String type);
}
