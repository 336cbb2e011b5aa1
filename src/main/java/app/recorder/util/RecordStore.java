/*
 * Keeps one row per recording in a SQLite table, with the file path, a duration in microseconds, a
 * creation time taken from the file, and the waveform as comma-separated integers. Every read goes
 * through query, which turns rows back into RecordItem and parses the waveform. Rename and delete
 * change the file on disk and the row together, and keep the caller voice setting off a path that
 * no longer exists.
 */
package app.recorder.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.prank.caller.core.model.RecordItem;
import app.shared.core.settings.config.AppConfig;
import common.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved recordings, one row each in the records table.
 */
public class RecordStore extends SQLiteOpenHelper {

    public RecordStore(Context context) {
        super(context, "records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT,"
                + " duration INTEGER, created INTEGER, waveform TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores a record with its duration in microseconds and waveform; returns its id.
     */
    public long insertRecord(String path, long durationUs, int[] waveform) {
        StringBuilder sb = new StringBuilder();
        // For example, {3, 10, 7} is stored as "3,10,7", and an empty array as an empty string.
        for (int i = 0; i < waveform.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(waveform[i]);
        }
        File file = new File(path);
        String name = file.getName();
        ContentValues values = new ContentValues();
        // The name is the file name without its last extension: Record-5.m4a gives Record-5, and a
        // name without a dot is kept whole.
        values.put("name", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        values.put("path", path);
        values.put("duration", durationUs);
        // This is the file's last-modified time, and File.lastModified gives 0 when the file is
        // missing.
        values.put("created", file.lastModified());
        values.put("waveform", sb.toString());
        // SQLiteDatabase.insert returns -1 when the row could not be inserted.
        return getWritableDatabase().insert("records", null, values);
    }

    /**
     * Stores a record too short for a waveform; the duration is read from the file.
     */
    public long insertEmptyRecord(String path) throws IOException {
        return insertRecord(path, Utils.durationUs(new File(path)), new int[0]);
    }

    /**
     * Reads the finished file's duration again into its row.
     */
    public void processRecord(int id) throws IOException {
        // A missing row is reported as an IOException, the same way as a failure to read the file.
        RecordItem item = getRecord(id);
        if (item == null) throw new IOException("No record " + id);
        ContentValues values = new ContentValues();
        values.put("duration", Utils.durationUs(new File(item.path)));
        getWritableDatabase().update("records", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    public RecordItem getRecord(long id) {
        List<RecordItem> list = query("_id = ?", new String[]{String.valueOf(id)}, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * All records: sort 1 newest first, 2 by name, 3 longest first.
     */
    public List<RecordItem> getRecords(int sort) {
        // Sort values other than 2 and 3, including 1, fall back to newest first, with the higher
        // id first when times are equal.
        return query(null, null, sort == 2 ? "name COLLATE NOCASE" : sort == 3 ? "duration DESC" : "created DESC, _id DESC");
    }

    /**
     * Renames the file and the record, and the call voice with them; false for an empty name or
     * when the file can't be renamed.
     */
    public boolean renameRecord(long id, String name) {
        RecordItem item = getRecord(id);
        if (item == null || name.trim().isEmpty()) return false;
        File file = new File(item.path);
        // The old extension is kept: Record-5.m4a renamed to Interview becomes Interview.m4a in
        // the same folder, and the stored name is Interview.
        String ext = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf('.')) : "";
        File renamed = new File(file.getParentFile(), name + ext);
        // An existing target is refused, so no other recording is overwritten, and the row is
        // updated only after the file move succeeds.
        if (renamed.exists() || !file.renameTo(renamed)) return false;
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("path", renamed.getAbsolutePath());
        getWritableDatabase().update("records", values, "_id = ?", new String[]{String.valueOf(id)});
        // If this recording was the caller voice, the setting follows it to the new path.
        if (item.path.equals(AppConfig.getCallerVoice())) AppConfig.setCallerVoice(renamed.getAbsolutePath());
        return true;
    }

    /**
     * Deletes the file and the record; a call voice of this record goes back to none.
     */
    public void deleteRecord(long id) {
        RecordItem item = getRecord(id);
        if (item != null) {
            new File(item.path).delete();
            if (item.path.equals(AppConfig.getCallerVoice())) AppConfig.setCallerVoice("no_voice");
        }
        // The row is deleted by id even when no record was found.
        getWritableDatabase().delete("records", "_id = ?", new String[]{String.valueOf(id)});
    }

    private List<RecordItem> query(String selection, String[] args, String order) {
        List<RecordItem> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("records", null, selection, args, null, null, order)) {
            while (c.moveToNext()) {
                String wave = c.getString(c.getColumnIndexOrThrow("waveform"));
                // A null or empty waveform column parses to an empty array.
                String[] parts = wave == null || wave.isEmpty() ? new String[0] : wave.split(",");
                int[] waveform = new int[parts.length];
                for (int i = 0; i < parts.length; i++) waveform[i] = Integer.parseInt(parts[i]);
                // Columns are looked up by name, so their order in the table doesn't matter.
                list.add(new RecordItem(c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("path")),
                        c.getLong(c.getColumnIndexOrThrow("duration")), c.getLong(c.getColumnIndexOrThrow("created")), waveform));
            }
        }
        return list;
    }
}
