/*
 * Empty marker interface for a promo data source; it declares no methods.
 */
package app.promo.db;

public interface PromoDataSource {}
