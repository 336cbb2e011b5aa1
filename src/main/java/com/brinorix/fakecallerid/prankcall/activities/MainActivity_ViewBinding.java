/*
 * Connects the home screen layout to MainActivity. The constructor stores the toolbar and drawer
 * in the activity's fields. It then finds thirteen tappable views from both the drawer and the
 * page, and sends each click to the activity's single OnButtonClick with the tapped view. Each of
 * these views is also kept in a field here so unbind can remove its listener. The toolbar and
 * drawer are not kept here, and unbind leaves them set in the activity.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinorix.fakecallerid.prankcall.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * There are thirteen views, one per clickable id. Each is set in the constructor and set back to
   * null in unbind, so unbind must run at most once: a second call dereferences nulls.
   */
  public View settingsView;
  public View navCallerInfoView;
  public View navShareView;
  public View historyView;
  public View navQuitView;
  public View callerInfoView;
  public View scheduleCallView;
  public View rateUsView;
  public View navMoreAppsView;
  public View callMeNowView;
  public View navHistoryView;
  public View advanceSettingsView;
  public View navPrivacyPolicyView;

  public MainActivity_ViewBinding(MainActivity activity, View source) {
    // Both lookups throw if the id is absent or the view is not of the requested class, so the
    // activity never receives a null toolbar or drawer.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // The shared local is overwritten by each lookup, which is why each view is copied to its
    // field right after it is found.
    View view;
    view = Utils.findRequiredView(source, R.id.settings, "method 'OnButtonClick'");
    settingsView = view;
    // Debouncing cuts a burst of taps down to one OnButtonClick call, so a double tap does not
    // open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navCallerInfo, "method 'OnButtonClick'");
    navCallerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_share, "method 'OnButtonClick'");
    navShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'OnButtonClick'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_quit, "method 'OnButtonClick'");
    navQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callerInfo, "method 'OnButtonClick'");
    callerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduleCall, "method 'OnButtonClick'");
    scheduleCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RateUs, "method 'OnButtonClick'");
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_moreApps, "method 'OnButtonClick'");
    navMoreAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    // callMeNow uses the same kind of listener as the menu items. OnButtonClick then decides from
    // deviceModel which call screen to open.
    view = Utils.findRequiredView(source, R.id.callMeNow, "method 'OnButtonClick'");
    callMeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_history, "method 'OnButtonClick'");
    navHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanceSettings, "method 'OnButtonClick'");
    advanceSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
    // This is the last binding. A layout missing any of the thirteen ids stops binding at that
    // lookup with an exception, so the views after it get no listeners.
    view = Utils.findRequiredView(source, R.id.nav_privacyPolicy, "method 'OnButtonClick'");
    navPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes the click listeners off the bound views, so they no longer hold the screen.
    settingsView.setOnClickListener(null);
    settingsView = null;
    navCallerInfoView.setOnClickListener(null);
    navCallerInfoView = null;
    navShareView.setOnClickListener(null);
    navShareView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    navQuitView.setOnClickListener(null);
    navQuitView = null;
    callerInfoView.setOnClickListener(null);
    callerInfoView = null;
    scheduleCallView.setOnClickListener(null);
    scheduleCallView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    navMoreAppsView.setOnClickListener(null);
    navMoreAppsView = null;
    callMeNowView.setOnClickListener(null);
    callMeNowView = null;
    navHistoryView.setOnClickListener(null);
    navHistoryView = null;
    advanceSettingsView.setOnClickListener(null);
    advanceSettingsView = null;
    navPrivacyPolicyView.setOnClickListener(null);
    navPrivacyPolicyView = null;
  }
}
