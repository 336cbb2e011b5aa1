/*
 * Binding for exit_promo that keeps only the root view and looks up no child views.
 */
package app.promo.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout exit_promo. */
public class ExitPromoBinding extends PromoBinding {
    public ExitPromoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
