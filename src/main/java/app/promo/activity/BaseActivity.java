package app.promo.activity;

import android.content.Context;
import android.os.Bundle;

import c.b.c.k_2;

/**
 * Base activity exposing itself as both a k_2 and a Context for subclasses.
 */
public abstract class BaseActivity extends a.a.a.b_2 {

    /**
     * Both fields point at this instance; they are set during construction.
     */
    public k_2 activity = this;
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
