package app.promo.view;

import com.lw.internalmarkiting.ui.view.NativeAdView;

/**
 * The constructor keeps no reference to the view, and a() has no effect.
 */
public class NativeAdHolder extends a.d.b.d.a.t.a_2 {
    public NativeAdHolder(NativeAdView view) {
    }

    @Override
    public void a() {
    }
}
