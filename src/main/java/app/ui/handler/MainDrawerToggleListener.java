/*
 * Click handler that toggles the main screen's navigation drawer: it closes the drawer when open
 * and opens it otherwise, using the start edge so the side follows layout direction.
 */
package app.ui.handler;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brinorix.fakecallerid.prankcall.activities.MainActivity;

public final class MainDrawerToggleListener implements View.OnClickListener {
  public final MainActivity activity;

  public MainDrawerToggleListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    DrawerLayout drawer = activity.drawer;
    if (drawer.isDrawerOpen(Gravity.START)) {
      activity.drawer.closeDrawer(Gravity.START);
    } else {
      activity.drawer.openDrawer(Gravity.START);
    }
  }
}
