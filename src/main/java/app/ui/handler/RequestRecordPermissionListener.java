/*
 * Click handler that asks the system for the activity's record permission; request code 40
 * identifies this request in the activity's permission result callback.
 */
package app.ui.handler;

import android.view.View;

import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;

public final class RequestRecordPermissionListener implements View.OnClickListener {
  public final AudioRecorderMainActivity activity;

  public RequestRecordPermissionListener(final AudioRecorderMainActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    activity.requestPermissions(new String[]{activity.recordPermission}, 40);
  }
}
