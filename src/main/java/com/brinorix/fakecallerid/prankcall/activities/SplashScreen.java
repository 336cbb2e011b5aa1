/*
 * Shows the splash layout, then runs SplashInitTask after 3500 milliseconds, through a Handler on
 * the looper of the thread running initViews.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.promo.activity.BindingActivity;
import app.ui.handler.SplashInitTask;

import android.os.Handler;

import butterknife.ButterKnife;

public class SplashScreen extends BindingActivity {


    @Override
    public int getLayoutId() {
        return com.brinorix.fakecallerid.prankcall.R.layout.activity_splash_screen;
    }

    @Override
    public void initViews() {

        ButterKnife.bind(activity);

        new Handler().postDelayed(new SplashInitTask(this),3500);

    }

}
