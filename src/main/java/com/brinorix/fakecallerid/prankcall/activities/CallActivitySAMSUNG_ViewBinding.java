/*
 * Binds the fifteen views used by CallActivitySAMSUNG by finding each id in the given root view
 * and assigning it to the matching public field of that activity. Every lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another class,
 * so activity_call_samsung must contain every id listed here. The activity reads these fields in
 * initViews and its listeners, so this constructor has to run before them.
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

public class CallActivitySAMSUNG_ViewBinding implements Unbinder {
  public CallActivitySAMSUNG_ViewBinding(CallActivitySAMSUNG target, View source) {
    target.endCallBtn = Utils.findRequiredViewAsType(source, R.id.endCallButton, "field 'endCallBtn'", ImageView.class);
    target.callerImage = Utils.findRequiredViewAsType(source, R.id.callerImage, "field 'callerImage'", ImageView.class);
    target.callerName = Utils.findRequiredViewAsType(source, R.id.callerName, "field 'callerName'", TextView.class);
    target.callerNumber = Utils.findRequiredViewAsType(source, R.id.callerNumber, "field 'callerNumber'", TextView.class);
    target.callAttendBtn = Utils.findRequiredViewAsType(source, R.id.attendButton, "field 'callAttendBtn'", ImageView.class);
    target.callRejectBtn = Utils.findRequiredViewAsType(source, R.id.rejectButton, "field 'callRejectBtn'", ImageView.class);
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.optionsContainer, "field 'optionsContainer'", ConstraintLayout.class);
    // R.id.container fills endCallContainer, the panel that showCallEnded makes visible after a
    // reject swipe.
    target.endCallContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'endCallContainer'", ConstraintLayout.class);
    target.inComingCallTxt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'inComingCallTxt'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'chronometer'", Chronometer.class);
    target.bottomTxt = Utils.findRequiredViewAsType(source, R.id.bottomTxt, "field 'bottomTxt'", TextView.class);
    // R.id.bg fills background, whose drawable initViews casts to GradientDrawable for the color
    // animation.
    target.background = Utils.findRequiredViewAsType(source, R.id.bg, "field 'background'", ConstraintLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
    target.leftArrow = Utils.findRequiredViewAsType(source, R.id.leftArrow, "field 'leftArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
