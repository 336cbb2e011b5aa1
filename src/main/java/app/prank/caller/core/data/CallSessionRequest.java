package app.prank.caller.core.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One answered fake call in the history (table Calls).
 */
@Entity(tableName = "Calls")
public class CallSessionRequest {
    /**
     * Zero until the row is read back by getAll; the insert turns 0 into a newly assigned row id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String imagePath;
    public String callerName;
    public String date;
    public String callTime;
    public String callerNumber;

    public CallSessionRequest(String imagePath, String callerName, String callerNumber, String callTime, String date) {
        this.imagePath = imagePath;
        this.callerName = callerName;
        this.callerNumber = callerNumber;
        this.callTime = callTime;
        this.date = date;
    }
}
