package com.lw.internalmarkiting.ui.view;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class StartPromoDialog implements LifecycleObserver {

    public static StartPromoDialog instance;
    public static Dialog dialog;

    /**
     * Dismisses the shared dialog when the observed lifecycle ends, only if it is still showing.
     * Then lets go of it, so it no longer holds the ended screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
