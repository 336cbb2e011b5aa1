package app.prank.caller.core.list;

import app.prank.caller.core.model.RecordItem;

/**
 * What a row of the records list reports to its screen.
 */
public interface RecordsListCallbacks {
    interface RecordsItemCallback {
        /**
         * The position is read at click time and may be -1 for a row that is being removed.
         */
        void onItemClick(int position);

        void onRenameClick(RecordItem item);
    }

    interface RecordsDeleteCallback {
        /**
         * position is the row to remove from the adapter after the delete.
         */
        void onDeleteClick(RecordItem item, int position);
    }
}
