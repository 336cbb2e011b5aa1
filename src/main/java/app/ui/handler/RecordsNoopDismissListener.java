package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * Dismisses the dialog and does nothing else. Stateless, hence a shared
 * instance.
 */
public final class RecordsNoopDismissListener implements android.content.DialogInterface.OnClickListener {
    public static final RecordsNoopDismissListener instance = new RecordsNoopDismissListener();

    @Override public final void onClick(android.content.DialogInterface dialog, int which) {
        // Read but never used.
        int requestCode = RecordsActivity.REQUEST_CODE;
        dialog.dismiss();
    }
}
