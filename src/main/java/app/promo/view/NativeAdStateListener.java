/*
 * Subclasses a.d.b.d.a.c_2; the constructor ignores its view argument and the c(int) override does
 * nothing.
 */
package app.promo.view;

import com.lw.internalmarkiting.ui.view.NativeAdView;

public class NativeAdStateListener extends a.d.b.d.a.c_2 {
    public NativeAdStateListener(NativeAdView view) {
    }

    @Override
    public void c(int i) {
    }
}
