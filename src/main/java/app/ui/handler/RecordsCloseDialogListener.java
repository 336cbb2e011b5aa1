package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * "Close" click that only dismisses the dialog. Stateless, hence a shared
 * instance.
 */
public final class RecordsCloseDialogListener implements android.content.DialogInterface.OnClickListener {
    public static final RecordsCloseDialogListener instance = new RecordsCloseDialogListener();

    @Override public final void onClick(android.content.DialogInterface dialog, int which) {
        // Read but never used.
        int requestCode = RecordsActivity.REQUEST_CODE;
        dialog.dismiss();
    }
}
