/*
 * An empty public class with no fields or methods beyond the default constructor.
 */
package app.promo.view;

public class AdPlaceholder {
}
