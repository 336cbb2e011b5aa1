/*
 * Room database whose only entity is CallSessionRequest, at schema version 1, with its DAO exposed
 * through callDao. getInstance builds the file "call_history.db" on first use while holding the
 * class lock, and returns that same object on every later call.
 */
package com.brinorix.fakecallerid.prankcall.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.prank.caller.core.data.CallSessionProvider;
import app.prank.caller.core.data.CallSessionRequest;

/**
 * The call history database (table Calls); one instance per process.
 */
@Database(entities = {CallSessionRequest.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract CallSessionProvider callDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the database does not keep a reference to the
            // Activity or Service that asked for it.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "call_history.db").build();
        }
        return instance;
    }
}
