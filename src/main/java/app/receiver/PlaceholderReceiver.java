/*
 * Broadcast receiver whose onReceive always throws UnsupportedOperationException, so any broadcast
 * delivered to it fails.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PlaceholderReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    throw new UnsupportedOperationException();
  }
}
