/*
 * Room-style implementation behind AppDatabase. createOpenHelper supplies a delegate that creates
 * the Calls table and Room's master table in a new file, and drops Calls when asked. On every
 * open, the delegate checks the live Calls columns against the expected layout. The invalidation
 * tracker watches only Calls. callDao lazily builds one CallSessionProviderImpl, and
 * clearAllTables empties Calls inside a transaction and then compacts the file.
 */
package com.brinorix.fakecallerid.prankcall.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.prank.caller.core.data.CallSessionProvider;
import app.prank.caller.core.data.CallSessionProviderImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabase; the schema strings and identity hash must change together
 * whenever the CallSessionRequest entity changes.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile CallSessionProvider daoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Calls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imagePath` TEXT, `callerName` TEXT, `date` TEXT, `callTime` TEXT, `callerNumber` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 stores the schema identity hash, which Room compares on open with the
        // hash passed after this delegate. Both must be the same string.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a21b0372bca90fc88d8a5276725154b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Calls`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored, and invalidation tracking starts here, because the
        // tracker needs a live database before it can watch Calls.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCalls = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, type, not-null, primary-key position, default value and creation
        // source. id is not-null and the first key column, while the other five columns are
        // nullable and not part of the key.
        _columnsCalls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCalls.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsCalls.put("callerName", new TableInfo.Column("callerName", "TEXT", false, 0, null, 1));
        _columnsCalls.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsCalls.put("callTime", new TableInfo.Column("callTime", "TEXT", false, 0, null, 1));
        _columnsCalls.put("callerNumber", new TableInfo.Column("callerNumber", "TEXT", false, 0, null, 1));
        final TableInfo _infoCalls = new TableInfo("Calls", _columnsCalls, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCalls = TableInfo.read(_db, "Calls");
        // On a mismatch, the result carries both the expected and the found layouts, and Room
        // refuses to open the database with that message.
        if (! _infoCalls.equals(_existingCalls)) {
          return new RoomOpenHelper.ValidationResult(false, "Calls(app.prank.caller.core.data.CallSessionRequest).\n"
                  + " Expected:\n" + _infoCalls + "\n"
                  + " Found:\n" + _existingCalls);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a21b0372bca90fc88d8a5276725154b", "7a21b0372bca90fc88d8a5276725154b");
    final Context context = config.context;
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Calls");
  }

  @Override
  public CallSessionProvider callDao() {
    // Double-checked locking: the volatile field makes the fast unsynchronized read see a fully
    // built DAO, and the second check under the lock prevents two instances.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new CallSessionProviderImpl(this);
        }
        return daoInstance;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Clearing is blocking disk work, so calls on the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Calls`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction has ended. VACUUM is skipped if an
      // outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
