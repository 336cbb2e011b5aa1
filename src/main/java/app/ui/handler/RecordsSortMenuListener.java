/*
 * Maps the sort popup's three item ids to sort codes 1, 2 and 3 and hands the code to the records
 * presenter, which does the sorting.
 */
package app.ui.handler;

import android.view.MenuItem;
import android.widget.PopupMenu;


import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * The sort popup menu's item listener: dispatches
 * {@code R.id.menu_date} → presenter.sortRecords(1),
 * {@code R.id.menu_name} → presenter.sortRecords(2),
 * {@code R.id.menu_duration} → presenter.sortRecords(3); always returns false.
 */
public final class RecordsSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final RecordsActivity activity;

    public RecordsSortMenuListener(RecordsActivity activity) { this.activity = activity; }

    @Override public final boolean onMenuItemClick(MenuItem item) {
        int sortType;
        switch (item.getItemId()) {
            case R.id.menu_date:     sortType = 1; break;
            case R.id.menu_name:     sortType = 2; break;
            case R.id.menu_duration: sortType = 3; break;
            // Unknown ids return before the presenter is touched, so no sort runs.
            default: return false;
        }
        activity.presenter
                .sortRecords(sortType);
        // Returning false reports the click as not consumed, the same answer given for unknown
        // ids.
        return false;
    }
}
