package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie.Host;

/**
 * Finishes the outer call activity through its Host; meant to be posted to a handler.
 */
public final class FinishActivityRunnable implements Runnable {
  public final Host host;

  public FinishActivityRunnable(final Host host) {
    this.host = host;
  }

  @Override public final void run() {
    host.outer.finish();
  }
}
