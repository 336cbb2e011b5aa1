/*
 * Ad callback that saves the caller name and number into AppConfig and closes the screen once the
 * ad step completes. An empty name instead shows an error on the name field and keeps the screen
 * open, while the number is saved even when empty.
 */
package app.ui.handler;

import android.text.TextUtils;

import app.shared.core.settings.config.AppConfig;
import app.promo.core.AdCallback;

import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

public final class SaveCallerInfoListener implements AdCallback {
  public final SetCallerInfoActivity activity;

  public SaveCallerInfoListener(final SetCallerInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete() {
    if (TextUtils.isEmpty(activity.callerName.getText().toString())) {
      activity.callerName.setError("Enter caller name!");
    } else {
      AppConfig.setCallerName(activity.callerName.getText().toString());
      AppConfig.setCallerNumber(activity.callerNumber.getText().toString());
      activity.finish();
    }
  }
}
