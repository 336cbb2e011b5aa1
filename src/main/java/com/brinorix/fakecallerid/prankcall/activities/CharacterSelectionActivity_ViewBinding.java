/*
 * Wires the character-picker screen's views into CharacterSelectionActivity. The constructor finds
 * the toolbar, name text and caller image and stores them straight into the activity's fields. It
 * then finds nine tappable views and sends each one's click to the activity's OnButtonClicked,
 * passing the tapped view. Each tappable view is also kept in a field of this object so that
 * unbind can later remove its listener. The constructor must therefore run before unbind, and the
 * layout passed as source must contain every id looked up.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorix.fakecallerid.prankcall.R;

public class CharacterSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Each of these nine fields holds one clickable view found by the constructor. They exist so
   * unbind can reach the same views later, and they are null after it.
   */
  public View girlFriendView;
  public View boyFriendView;
  public View policeView;
  public View doneBtnView;
  public View pizzaView;
  public View momView;
  public View dadView;
  public View shahidAfridiView;
  public View fromGalleryView;

  public CharacterSelectionActivity_ViewBinding(CharacterSelectionActivity activity, View source) {
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view is of another class. A layout change that drops or retypes one of these views
    // therefore breaks the screen when binding, not later.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.characterName = Utils.findRequiredViewAsType(source, R.id.characterName, "field 'characterName'", TextView.class);
    activity.callerImage = Utils.findRequiredViewAsType(source, R.id.callerImage, "field 'callerImage'", ImageView.class);
    // One local is reused for every lookup, so each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.girlFriend, "method 'OnButtonClicked'");
    girlFriendView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap leads to a single
    // OnButtonClicked call. The tapped view is the only thing the shared handler receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boyFriend, "method 'OnButtonClicked'");
    boyFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.police, "method 'OnButtonClicked'");
    policeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClicked(p0);
      }
    });
    // The done button goes through the same handler as the character choices.
    view = Utils.findRequiredView(source, R.id.doneBtn, "method 'OnButtonClicked'");
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pizza, "method 'OnButtonClicked'");
    pizzaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mom, "method 'OnButtonClicked'");
    momView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dad, "method 'OnButtonClicked'");
    dadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shahidAfridi, "method 'OnButtonClicked'");
    shahidAfridiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fromGallery, "method 'OnButtonClicked'");
    fromGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes the click listeners off the bound views, so they no longer hold the screen.
    girlFriendView.setOnClickListener(null);
    girlFriendView = null;
    boyFriendView.setOnClickListener(null);
    boyFriendView = null;
    policeView.setOnClickListener(null);
    policeView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
    pizzaView.setOnClickListener(null);
    pizzaView = null;
    momView.setOnClickListener(null);
    momView = null;
    dadView.setOnClickListener(null);
    dadView = null;
    shahidAfridiView.setOnClickListener(null);
    shahidAfridiView = null;
    fromGalleryView.setOnClickListener(null);
    fromGalleryView = null;
  }
}
