/*
 * Dialog button handler that only dismisses the dialog; it holds no state, so one shared instance
 * is kept in a static field.
 */
package app.ui.handler;

import android.content.DialogInterface;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

public final class RecordsDismissListener implements DialogInterface.OnClickListener {
  public static final RecordsDismissListener instance = new RecordsDismissListener();

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    int initialValue = RecordsActivity.INITIAL_VALUE;
    dialog.dismiss();
  }
}
