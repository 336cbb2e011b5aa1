package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brinorix.fakecallerid.prankcall.R;

import d.b.b_2;
import d.b.c_2;

/**
 * ViewBinding for ScheduleCallActivity
 **/
public class ScheduleCallActivity_ViewBinding implements Unbinder {

    /**
     * References to the six clickable views routed to OnButtonClick.
     */
    public View thirtySecButton;
    public View oneMinButton;
    public View fiveMinButton;
    public View fifteenMinButton;
    public View thirtyMinButton;
    public View addTimeButton;


    /**
     * Binds the toolbar and sends six buttons to the single OnButtonClick handler, which tells
     * them apart by view id. A new preset button needs both a listener here and a case in that
     * switch.
     */
    public ScheduleCallActivity_ViewBinding(ScheduleCallActivity target, View source) {
        target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // The string names the handler method being bound for this view.
        thirtySecButton =  c_2.a(source, R.id.thirtySec, "method 'OnButtonClick'");
        thirtySecButton.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.OnButtonClick(v);
            }
        });

        oneMinButton =  c_2.a(source, R.id.oneMin, "method 'OnButtonClick'");
        oneMinButton.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.OnButtonClick(v);
            }
        });

        fiveMinButton =  c_2.a(source, R.id.fiveMin, "method 'OnButtonClick'");
        fiveMinButton.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.OnButtonClick(v);
            }
        });

        fifteenMinButton =  c_2.a(source, R.id.fifteenMin, "method 'OnButtonClick'");
        fifteenMinButton.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.OnButtonClick(v);
            }
        });

        thirtyMinButton =  c_2.a(source, R.id.thirtyMin, "method 'OnButtonClick'");
        thirtyMinButton.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.OnButtonClick(v);
            }
        });
        addTimeButton =  c_2.a(source, R.id.addTime, "method 'OnButtonClick'");
        addTimeButton.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.OnButtonClick(v);
            }
        });
    }
}
