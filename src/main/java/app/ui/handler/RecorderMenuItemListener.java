/*
 * Handles the recorder's popup menu. The delete item opens the activity's delete dialog, and the
 * rename item opens its rename dialog for the active record, using the path and id held by the
 * presenter.
 */
package app.ui.handler;

import android.view.MenuItem;
import android.widget.PopupMenu;


import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;

import java.io.File;

public final class RecorderMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final AudioRecorderMainActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AudioRecorderMainActivity mainActivity = this.activity;
        mainActivity.getClass();
        int itemId = item.getItemId();
        if (itemId != R.id.menu_delete) {
            if (itemId == R.id.menu_rename) {
                String path = mainActivity.presenter.getActiveRecordPath();
                // Without an active record path, the rename item does nothing.
                if (path != null) {
                    mainActivity.showRenameDialog(mainActivity.presenter.getActiveRecordId(), new File(path), false);
                }
            }
        } else {
            mainActivity.showDeleteDialog();
        }
        // Returns false for every item, so the click is reported as not consumed.
        return false;
    }

    public RecorderMenuItemListener(AudioRecorderMainActivity activity) {
        this.activity = activity;
    }
}
