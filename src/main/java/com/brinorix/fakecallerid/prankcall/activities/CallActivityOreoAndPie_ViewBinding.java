/*
 * Looks up each view that CallActivityOreoAndPie needs in the given root view and writes it
 * straight into that activity's fields, with one lookup per field in the constructor.
 * Utils.findRequiredViewAsType throws when an id is missing from the layout or its view is not of
 * the requested class. The activity's layout must therefore hold all twelve ids, each with a
 * matching view type.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinorix.fakecallerid.prankcall.R;

public class CallActivityOreoAndPie_ViewBinding implements Unbinder {
  public CallActivityOreoAndPie_ViewBinding(CallActivityOreoAndPie target, View source) {
    target.endCallBtn = Utils.findRequiredViewAsType(source, R.id.endCallButton, "field 'endCallBtn'", ImageView.class);
    target.callerImage = Utils.findRequiredViewAsType(source, R.id.callerImage, "field 'callerImage'", ImageView.class);
    target.callerName = Utils.findRequiredViewAsType(source, R.id.callerName, "field 'callerName'", TextView.class);
    target.callerNumber = Utils.findRequiredViewAsType(source, R.id.callerNumber, "field 'callerNumber'", TextView.class);
    target.callAttendBtn = Utils.findRequiredViewAsType(source, R.id.attendButton, "field 'callAttendBtn'", ImageView.class);
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.optionsContainer, "field 'optionsContainer'", ConstraintLayout.class);
    target.inComingCallTxt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'inComingCallTxt'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'chronometer'", Chronometer.class);
    target.swipeDownText = Utils.findRequiredViewAsType(source, R.id.swipeDownText, "field 'swipeDownText'", TextView.class);
    target.swipeUpText = Utils.findRequiredViewAsType(source, R.id.swipeUpText, "field 'swipeUpText'", TextView.class);
    target.messageBtn = Utils.findRequiredViewAsType(source, R.id.messageBtn, "field 'messageBtn'", ImageView.class);
    // The root layout is looked up under R.id.main_layout here, not R.id.main as in the other call
    // screen binding, so the two layouts cannot be swapped for each other.
    target.main = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
