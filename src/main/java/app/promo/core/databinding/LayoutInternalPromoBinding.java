/*
 * Binds the internal promo layout, taking all of its behaviour from PromoBinding, whose bindings
 * never have work pending.
 */
package app.promo.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_internal_promo. */
public class LayoutInternalPromoBinding extends PromoBinding {
    public LayoutInternalPromoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
