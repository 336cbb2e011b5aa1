/*
 * Connects ScheduleCallActivity to its layout. It binds the toolbar field and routes clicks on six
 * buttons, the five delay presets and addTime, to the activity's single OnButtonClick method,
 * which tells them apart by view id. The button references are kept in fields so that unbind can
 * detach the listeners later.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brinorix.fakecallerid.prankcall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ViewBinding for ScheduleCallActivity
 **/
public class ScheduleCallActivity_ViewBinding implements Unbinder {

    /**
     * Held so that unbind can reach each button and remove its listener.
     */
    public View thirtySecButton;
    public View oneMinButton;
    public View fiveMinButton;
    public View fifteenMinButton;
    public View thirtyMinButton;
    public View addTimeButton;


    /**
     * findRequiredView throws if an id is missing from the layout, and the quoted text names the
     * bound method in that error. Each listener is a DebouncingOnClickListener, which filters
     * rapid repeated clicks, so a double tap is less likely to run applyDelay twice.
     */
    public ScheduleCallActivity_ViewBinding(ScheduleCallActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        thirtySecButton =  Utils.findRequiredView(source, R.id.thirtySec, "method 'OnButtonClick'");
        thirtySecButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnButtonClick(v);
            }
        });

        oneMinButton =  Utils.findRequiredView(source, R.id.oneMin, "method 'OnButtonClick'");
        oneMinButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnButtonClick(v);
            }
        });

        fiveMinButton =  Utils.findRequiredView(source, R.id.fiveMin, "method 'OnButtonClick'");
        fiveMinButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnButtonClick(v);
            }
        });

        fifteenMinButton =  Utils.findRequiredView(source, R.id.fifteenMin, "method 'OnButtonClick'");
        fifteenMinButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnButtonClick(v);
            }
        });

        thirtyMinButton =  Utils.findRequiredView(source, R.id.thirtyMin, "method 'OnButtonClick'");
        thirtyMinButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnButtonClick(v);
            }
        });
        // addTime shares the same handler; OnButtonClick opens the custom time dialog for it
        // instead of applying a preset.
        addTimeButton =  Utils.findRequiredView(source, R.id.addTime, "method 'OnButtonClick'");
        addTimeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnButtonClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes the click listeners off the bound views, so they no longer hold the screen.
        thirtySecButton.setOnClickListener(null);
        // Each field is cleared once its listener is removed, so unbind is meant to run once; a
        // second call would reach a null field.
        thirtySecButton = null;
        oneMinButton.setOnClickListener(null);
        oneMinButton = null;
        fiveMinButton.setOnClickListener(null);
        fiveMinButton = null;
        fifteenMinButton.setOnClickListener(null);
        fifteenMinButton = null;
        thirtyMinButton.setOnClickListener(null);
        thirtyMinButton = null;
        addTimeButton.setOnClickListener(null);
        addTimeButton = null;
    }
}
