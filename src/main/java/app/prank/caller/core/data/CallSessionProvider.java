/*
 * Room DAO over the Calls table: adds one call and reads back every stored row.
 */
package app.prank.caller.core.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Access to the call history.
 */
@Dao
public interface CallSessionProvider {
    @Insert
    long insert(CallSessionRequest request);

    /**
     * The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("Select * From Calls")
    List<CallSessionRequest> getAll();
}
