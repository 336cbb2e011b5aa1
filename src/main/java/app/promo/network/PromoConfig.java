/*
 * URL pieces for the promo JSON service: BASE plus a path ending in a query key, to which an id or
 * type is appended.
 */
package app.promo.network;

public class PromoConfig {
public static final String ALL_PATH = "getalladv.php?ad_id=";
    public static final String BASE = "http://promo.example/androidpromo/json/";
    public static final String HOT_PATH = "gethotexit.php?ad_id=";
    public static final String PROMO_PATH = "gethotexit.php?type=";
    public static final String PROMO_TYPE_APPS = "getalladv.php?ad_type=";
}
