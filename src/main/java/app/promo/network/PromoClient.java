/*
 * Empty class with no fields or methods.
 */
package app.promo.network;

public class PromoClient {}
