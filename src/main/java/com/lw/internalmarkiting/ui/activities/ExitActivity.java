/*
 * Exit confirmation screen with rate, cancel and quit buttons. Cancel and quit both close the
 * screen, but only quit sets result -1 (RESULT_OK), so the caller can tell quitting apart from
 * cancelling.
 */
package com.lw.internalmarkiting.ui.activities;

import app.promo.core.AdUtils;
import app.promo.activity.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.brinorix.fakecallerid.prankcall.R;

import java.util.HashMap;

public final class ExitActivity extends BaseActivity implements View.OnClickListener  {
    /**
     * View lookups keyed by boxed view id; the map is created on first use.
     */
    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null result is stored as well, but a null get makes the next call search the hierarchy
        // again.
        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.viewRateUs) {
                AdUtils.rateApp(this.context);
        } else if ((id == null || id != R.id.viewCancel) && (id == null || id != R.id.viewQuit)) {
            return;
        } else {
            if (id != null && id == R.id.viewQuit) {
                this.setResult(-1);
            }

            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before the lookups below, or findViewById returns null and the
        // setOnClickListener calls fail.
        this.setContentView(R.layout.activity_exit);
        ((Button)this._$_findCachedViewById(R.id.viewRateUs)).setOnClickListener( this);
        ((Button)this._$_findCachedViewById(R.id.viewCancel)).setOnClickListener( this);
        ((Button)this._$_findCachedViewById(R.id.viewQuit)).setOnClickListener( this);
    }
}
