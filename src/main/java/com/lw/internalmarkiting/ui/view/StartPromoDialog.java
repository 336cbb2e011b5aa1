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
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
