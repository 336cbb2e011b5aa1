/*
 * Reads every row of the Calls table through a Room query, builds a CallSessionRequest for each
 * row, and emits the whole list in a single onNext. The cursor and query are released before
 * emitting. No onComplete is sent, and a read failure propagates out of subscribe instead of
 * reaching onNext.
 */
package app.ui.handler;

import app.prank.caller.core.data.CallSessionRequest;
import app.prank.caller.core.data.CallSessionProviderImpl;

import android.database.Cursor;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

import java.util.ArrayList;

public final class LoadHistorySubscriber implements io.reactivex.ObservableOnSubscribe {
    public final HistoryActivity activity;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        CallSessionProviderImpl dao = (CallSessionProviderImpl) activity.database.callDao();
        dao.getClass();
        // Zero bind arguments, since the SQL has no placeholders.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("Select * From Calls", 0);
        // The null argument means no cancellation signal is used.
        Cursor cursor = dao.database.query(query, null);
        ArrayList list;
        try {
            // Column indices are resolved once, before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
            int columnIndexOrThrow1 = cursor.getColumnIndexOrThrow("imagePath");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("callerName");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("date");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("callTime");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("callerNumber");
            // Presized to the row count, so adding rows does not grow the backing array.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(columnIndexOrThrow1);
                String callerName = cursor.getString(columnIndexOrThrow2);
                String date = cursor.getString(columnIndexOrThrow3);
                String callTime = cursor.getString(columnIndexOrThrow4);
                String callerNumber = cursor.getString(columnIndexOrThrow5);
                // Argument order differs from column order: callerNumber goes third and date last.
                CallSessionRequest request = new CallSessionRequest(imagePath, callerName, callerNumber, callTime, date);
                // id is not a constructor argument and is set afterwards.
                request.id = cursor.getInt(columnIndexOrThrow);
                list.add(request);
            }
        } finally {
            // Cleanup runs even when reading throws, in which case onNext is never reached.
            cursor.close();
            query.release();
        }
        emitter.onNext(list);
    }

    public LoadHistorySubscriber(HistoryActivity activity) {
        this.activity = activity;
    }
}
