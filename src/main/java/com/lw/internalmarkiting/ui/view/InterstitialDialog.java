package com.lw.internalmarkiting.ui.view;

import c.r.g_2;
import c.r.k_2;
import c.r.s;

/**
 * Single-instance lifecycle observer; the destroy handler does nothing.
 */
public enum InterstitialDialog implements k_2 {
    INSTANCE;

    @s(g_2.a_2.ON_DESTROY)
    public void onDestroy() {

    }
}
