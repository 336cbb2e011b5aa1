package app.promo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

/**
 * Base of the promo layouts' bindings: values are applied to the views as soon as they are set,
 * so there is nothing pending to execute.
 */
public abstract class PromoBinding extends ViewDataBinding {

    protected PromoBinding(DataBindingComponent component, View root) {
        // Zero local observable fields: nothing is observed, so onFieldChange never has anything
        // to react to.
        super(component, root, 0);
        // The root tag is cleared before setRootTag so that setRootTag can mark the view as
        // belonging to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    /** Loads a promo image from its address into the view. */
    protected static void loadImage(ImageView view, String url) {
        // The application context is used, so the load is not cancelled when the screen that shows
        // the view goes away.
        Glide.with(view.getContext().getApplicationContext()).load(url).into(view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused; these bindings take values only through their typed
        // setters.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
