/*
 * Updates a time input's hint to match the selected unit radio button: hours, minutes or seconds
 * each pick their own string resource.
 */
package app.ui.handler;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.ScheduleCallActivity;

public final class TimeUnitCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final EditText input;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        EditText input = this.input;
        int noDelay = ScheduleCallActivity.NO_DELAY;
        int hintRes;
        if (checkedId != R.id.hoursBtn) {
            if (checkedId != R.id.minutesBtn) {
                if (checkedId != R.id.secondsBtn) {
                    // Any other checked id, including -1 when the group is cleared, leaves the
                    // current hint unchanged.
                    return;
                }
                hintRes = R.string.input_time_in_seconds;
            } else {
                hintRes = R.string.input_time_in_minutes;
            }
        } else {
            hintRes = R.string.input_time_in_hours;
        }
        // Runs only after one of the three unit buttons matched.
        input.setHint(hintRes);
    }

    public TimeUnitCheckedListener(EditText input) {
        this.input = input;
    }
}
