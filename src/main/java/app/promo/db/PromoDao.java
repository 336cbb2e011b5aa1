/*
 * Marker interface for the promo data-access object; PromoRoomDao implements it.
 */
package app.promo.db;

public interface PromoDao {}
