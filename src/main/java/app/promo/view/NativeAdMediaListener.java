/*
 * Extends c_2, overriding e, h, l and c(int) with empty bodies, and ignores the view passed to its
 * constructor.
 */
package app.promo.view;

import a.d.b.d.a.c_2;

import com.lw.internalmarkiting.ui.view.NativeAdMediaView;

public class NativeAdMediaListener extends c_2 {

    public NativeAdMediaListener(NativeAdMediaView adMediaView) {
    }

    @Override
    public void e() {
    }

    @Override
    public void h() {
    }

    @Override
    public void l() {
    }

    @Override
    public void c(int i) {
    }

}
