/*
 * Holds the views of the hot-apps entry: a container, a button, its label and a counter text that
 * setCount fills.
 */
package app.promo.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brinorix.fakecallerid.prankcall.R;

/** Binding of layout layout_hot_promo. */
public class LayoutHotPromoBinding extends PromoBinding {
    public final View container;
    public final View hotAppsButton;
    public final AppCompatTextView hotAppsText;
    public final TextView countText;

    public LayoutHotPromoBinding(DataBindingComponent component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        hotAppsButton = root.findViewById(R.id.hotAppsButton);
        hotAppsText = root.findViewById(R.id.hotAppsText);
        countText = root.findViewById(R.id.countText);
    }

    public void setCount(int count) {
        // String.valueOf matters here: setText(int) would treat the number as a string resource
        // id, so 3 would be looked up as a resource instead of showing "3".
        countText.setText(String.valueOf(count));
    }
}
