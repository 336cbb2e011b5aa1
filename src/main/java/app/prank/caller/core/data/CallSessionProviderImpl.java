/*
 * Implements the call-history DAO by hand against Room. The constructor prepares an insertion
 * adapter and a delete statement, both tied to the database. insert runs the adapter inside a
 * transaction and returns the new row id. getAll runs a pooled query and maps each cursor row back
 * to a CallSessionRequest. The insert statement and the column names read in getAll must stay in
 * step with the fields of CallSessionRequest.
 */
package app.prank.caller.core.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of the call history DAO.
 */
public final class CallSessionProviderImpl implements CallSessionProvider {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CallSessionRequest> insertAdapter;
    public final SharedSQLiteStatement clearStatement;

    public CallSessionProviderImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CallSessionRequest>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0, the value a request has before it is stored, into
                // NULL so SQLite assigns the next row id; a nonzero id is inserted as given, and a
                // clash aborts the insert.
                return "INSERT OR ABORT INTO `Calls` (`id`,`imagePath`,`callerName`,`date`,`callTime`,`callerNumber`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CallSessionRequest value) {
                // Binding indexes follow the column list in createQuery: 1 id, 2 imagePath, 3
                // callerName, 4 date, 5 callTime, 6 callerNumber.
                stmt.bindLong(1, value.id);
                bindString(stmt, 2, value.imagePath);
                bindString(stmt, 3, value.callerName);
                bindString(stmt, 4, value.date);
                bindString(stmt, 5, value.callTime);
                bindString(stmt, 6, value.callerNumber);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Calls";
            }
        };
    }

    /**
     * The statement's bindString does not accept null, so a missing field goes through bindNull
     * and is stored as SQL NULL.
     */
    static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insert(CallSessionRequest request) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the new row's id; if the insert throws, setTransactionSuccessful is skipped
            // and endTransaction in finally rolls the transaction back.
            long id = insertAdapter.insertAndReturnId(request);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<CallSessionRequest> getAll() {
        // Acquires a pooled query with no arguments; it is given back to the pool in the finally
        // block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From Calls", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            List<CallSessionRequest> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes imagePath, callerName, callerNumber, callTime, date, which
                // is not the table's column order, so the reads follow the constructor's order.
                CallSessionRequest request = new CallSessionRequest(
                        cursor.getString(cursor.getColumnIndexOrThrow("imagePath")),
                        cursor.getString(cursor.getColumnIndexOrThrow("callerName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("callerNumber")),
                        cursor.getString(cursor.getColumnIndexOrThrow("callTime")),
                        cursor.getString(cursor.getColumnIndexOrThrow("date")));
                // The id is not a constructor parameter, so it is filled in after the object is
                // built.
                request.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                list.add(request);
            }
            return list;
        } finally {
            // The cursor is closed and the query released even when a column lookup throws.
            cursor.close();
            query.release();
        }
    }
}
