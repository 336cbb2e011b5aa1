/*
 * Room-style DAO for the PromoApp table over a RoomDatabase. The constructor prepares a reusable
 * insert adapter and a shared delete statement. getPromosByType reads rows with a pooled query,
 * insert writes one promo, and deleteByType removes every row of a type. Each write runs inside
 * its own transaction. The Java fields developerName and promoType are stored in the columns
 * accountName and type.
 */
package app.promo.db;

import app.promo.data.model.PromoApp;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PromoRoomDao implements PromoDao {

public final androidx.room.RoomDatabase db;
/**
 * Binds a PromoApp to the eight placeholders of the insert statement in column order; null strings
 * become SQL NULL.
 */
public final EntityInsertionAdapter<PromoApp> insertAdapter;
public final androidx.room.SharedSQLiteStatement deleteQuery;

public PromoRoomDao(androidx.room.RoomDatabase source) {
    this.db = source;
    this.insertAdapter = new EntityInsertionAdapter(source) {
        @Override 
        public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
            PromoApp promoApp = (PromoApp) o;
            if (promoApp.packageName == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, promoApp.packageName);
            }
            if (promoApp.developerName == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, promoApp.developerName);
            }
            if (promoApp.promoType == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, promoApp.promoType);
            }
            // adId is a primitive int, so it is always bound and never NULL.
            statement.bindLong(4, promoApp.adId);
            if (promoApp.appName == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, promoApp.appName);
            }
            if (promoApp.appDescription == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, promoApp.appDescription);
            }
            if (promoApp.imageUrl == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, promoApp.imageUrl);
            }
            if (promoApp.featureUrl == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, promoApp.featureUrl);
            }
        }

        @Override
        public String createQuery() {
            // OR REPLACE makes a row that conflicts with an existing key overwrite it instead of
            // failing the insert.
            return "INSERT OR REPLACE INTO `PromoApp` (`packageName`,`accountName`,`type`,`adId`,`appName`,`appDescription`,`imageUrl`,`featureUrl`) VALUES (?,?,?,?,?,?,?,?)";
        }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Compiled once and reused; deleteByType acquires it and must release it afterwards.
    this.deleteQuery = new androidx.room.SharedSQLiteStatement(source) {
        @Override
        public String createQuery() {
            return "DELETE FROM PromoApp WHERE type= ?";
        }
    };
}


/**
 * Returns every promo whose type column equals the given type, in cursor order, or an empty list
 * if none match. Must not run on the main thread.
 */
public List<PromoApp> getPromosByType(String type) {
    RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM PromoApp WHERE type= ?", 1);
    // A null type binds NULL, and type = NULL matches no row in SQL, so the result is empty.
    if (type == null) {
        sqlQuery.bindNull(1);
    } else {
        sqlQuery.bindString(1, type);
    }
    this.db.assertNotMainThread();
    // No copy of the cursor is made and no cancellation signal is passed.
    Cursor query = androidx.room.util.DBUtil.query(this.db, sqlQuery, false, null);
    try {
        // Column indices are looked up once by name; a missing column throws before any row is
        // read.
        int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "packageName");
        int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "accountName");
        int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "type");
        int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "adId");
        int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "appName");
        int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "appDescription");
        int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
        int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "featureUrl");
        List<PromoApp> arrayList = new ArrayList<>(query.getCount());
        while (query.moveToNext()) {
            PromoApp promoApp = new PromoApp();
            promoApp.packageName = query.getString(columnIndexOrThrow);
            promoApp.developerName = query.getString(columnIndexOrThrow2);
            promoApp.promoType = query.getString(columnIndexOrThrow3);
            // adId is read as int, matching the int field bound with bindLong on insert.
            promoApp.adId = query.getInt(columnIndexOrThrow4);
            promoApp.appName = query.getString(columnIndexOrThrow5);
            promoApp.appDescription = query.getString(columnIndexOrThrow6);
            promoApp.imageUrl = query.getString(columnIndexOrThrow7);
            promoApp.featureUrl = query.getString(columnIndexOrThrow8);
            arrayList.add(promoApp);
        }
        return arrayList;
    } finally {
        query.close();
        sqlQuery.release();
    }
}

/**
 * Inserts or replaces one promo in a transaction. An exception from the adapter skips
 * setTransactionSuccessful, so endTransaction rolls it back.
 */
public void insert(PromoApp promoApp) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
        insertAdapter.insert(promoApp);
        this.db.setTransactionSuccessful();
    } finally {
        this.db.endTransaction();
    }
}

/**
 * Deletes all rows of the given type in one transaction. The bound statement is released back to
 * deleteQuery in finally so it can be reused.
 */
public void deleteByType(String type) {
    this.db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement statement = deleteQuery.acquire();
    if (type == null) {
        statement.bindNull(1);
    } else {
        statement.bindString(1, type);
    }
    this.db.beginTransaction();
    try {
        statement.executeUpdateDelete();
        this.db.setTransactionSuccessful();
    } finally {
        this.db.endTransaction();
        deleteQuery.release(statement);
    }
}
}
