/*
 * Joins the shown-state store and the network API into one contract.
 */
package app.promo.data;

import app.promo.network.PromoApi;
import app.promo.prefs.PromoStore;

public interface PromoRepository extends PromoStore, PromoApi {
}
