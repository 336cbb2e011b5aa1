package app.ui.handler;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.ScheduleCallActivity;

/**
 * OK of the time dialog: turns the typed time into seconds by the checked unit (seconds, minutes,
 * otherwise hours) and applies it as the delay. Empty or non-numeric input is refused with an
 * error on the field, and the dialog stays open.
 */
public final class TimeDialogOkListener implements View.OnClickListener {
    public final ScheduleCallActivity activity;
    public final EditText time;
    public final RadioButton secondsBtn;
    public final Dialog dialog;
    public final RadioButton minsBtn;

    public TimeDialogOkListener(ScheduleCallActivity activity, EditText time, RadioButton secondsBtn, Dialog dialog, RadioButton minsBtn) {
        this.activity = activity;
        this.time = time;
        this.secondsBtn = secondsBtn;
        this.dialog = dialog;
        this.minsBtn = minsBtn;
    }

    @Override
    public void onClick(View view) {
        int amount;
        try {
            // Surrounding spaces are trimmed: " 12 " is read as 12, while "" or "1.5" is refused.
            amount = Integer.parseInt(time.getText().toString().trim());
        } catch (NumberFormatException e) {
            time.setError(activity.getString(R.string.call_invalid_time));
            return;
        }
        // Minutes win when both are checked, and hours are used when neither is: 5 gives 300 for
        // minutes and 18000 for hours.
        int unit = minsBtn.isChecked() ? 60 : secondsBtn.isChecked() ? 1 : 3600;
        activity.selectedDelay = amount * unit;
        // The dialog closes before the delay is applied.
        dialog.dismiss();
        activity.applyDelay();
    }
}
