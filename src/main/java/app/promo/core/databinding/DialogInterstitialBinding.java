/*
 * Binding for dialog_interstitial that keeps only the root view and hands the component and root
 * to the base binding.
 */
package app.promo.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_interstitial. */
public class DialogInterstitialBinding extends PromoBinding {
    public DialogInterstitialBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
