/*
 * Subclasses a.d.b.d.a.t.a_2 for a NativeAdMediaView; the constructor ignores the view and the a()
 * override does nothing.
 */
package app.promo.view;

import com.lw.internalmarkiting.ui.view.NativeAdMediaView;

public class NativeMediaVideoCallbacks extends a.d.b.d.a.t.a_2 {
    public NativeMediaVideoCallbacks(NativeAdMediaView view) {
    }

    @Override
    public void a() {
    }
}
