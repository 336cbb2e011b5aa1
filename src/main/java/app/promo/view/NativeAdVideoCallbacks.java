/*
 * Subclasses a.d.b.d.a.t.a_2 with a constructor that ignores its view and an a() override that
 * does nothing.
 */
package app.promo.view;

import com.lw.internalmarkiting.ui.view.NativeAdView;

public class NativeAdVideoCallbacks extends a.d.b.d.a.t.a_2 {
    public NativeAdVideoCallbacks(NativeAdView view) {
    }

    @Override
    public void a() {
    }
}
