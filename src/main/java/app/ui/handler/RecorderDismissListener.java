/*
 * Shared, stateless dialog button handler for the recorder screen; clicking it only dismisses the
 * dialog that owns the button.
 */
package app.ui.handler;

import android.content.DialogInterface;

import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;

public final class RecorderDismissListener implements DialogInterface.OnClickListener {
    public static final RecorderDismissListener instance = new RecorderDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int value = AudioRecorderMainActivity.INITIAL_STATE;
        dialog.dismiss();
    }
}
