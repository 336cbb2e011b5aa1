package app.ui.handler;

import android.app.Activity;

/**
 * Finishes the given call activity; meant to be posted to a handler.
 */
public final class FinishActivityRunnable implements Runnable {
  public final Activity host;

  public FinishActivityRunnable(final Activity host) {
    this.host = host;
  }

  @Override public final void run() {
    host.finish();
  }
}
