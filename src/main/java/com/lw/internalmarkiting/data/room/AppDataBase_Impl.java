package com.lw.internalmarkiting.data.room;

import android.content.Context;
import android.database.Cursor;

import app.promo.db.PromoDao;
import app.promo.db.PromoRoomDao;
import c.w.e_2;
import c.w.g_2;
import c.y.a.f.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Room-generated implementation; the schema strings and identity hash must change together
 * whenever the PromoApp entity changes.
 */
public final class AppDataBase_Impl extends AppDataBase {
  public volatile PromoDao daoInstance;

  @Override
  public c.y.a.c_2 e(c.w.a_2 config) {
    // Schema version 4; the two hash strings passed below identify this schema and let the open
    // helper detect a mismatch.
    final g_2 _openCallback = new g_2(config, new g_2.a_2(4) {
      @Override
      public void a(c.y.a.b_2 _db) {
        c.y.a.f.a_2 db = (c.y.a.f.a_2)_db;
        // Primary key is the pair (packageName, type), so the same package can appear once per
        // promo type.
        db.d.execSQL("CREATE TABLE IF NOT EXISTS `PromoApp` (`packageName` TEXT NOT NULL, `accountName` TEXT NOT NULL, `type` TEXT NOT NULL, `adId` INTEGER NOT NULL, `appName` TEXT, `appDescription` TEXT, `imageUrl` TEXT, `featureUrl` TEXT, PRIMARY KEY(`packageName`, `type`))");
        db.d.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that later opens compare against the expected one.
        db.d.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fcc36e4182b88dd84497e91f054b7fc')");
      }

      @Override
      public void b(c.y.a.b_2 _db) {
        c.y.a.f.a_2 db = (c.y.a.f.a_2)_db;
        // Drops the only table, so a destructive migration loses every stored promo app.
        db.d.execSQL("DROP TABLE IF EXISTS `PromoApp`");
        if (AppDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.g.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(c.y.a.b_2 _db) {
        if (AppDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.g.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(c.y.a.b_2 _db) {
        // The database must be recorded before h() runs, because later DAO work reads it from this
        // field.
        AppDataBase_Impl.this.a_5 = _db;
        AppDataBase_Impl.this.h(_db);
        if (AppDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.g.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void e(c.y.a.b_2 _db) {
      }

      @Override
      public void f(c.y.a.b_2 _db) {
        // Trigger names are collected first and dropped after the cursor closes, so the schema is
        // not changed while it is being read.
        List<String> _trigs = new ArrayList<String>();
        c.y.a.f.a_2 db = (c.y.a.f.a_2)_db;
        Cursor _cursor = db.p(
            new c.y.a.a_2("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          while (_cursor.moveToNext()) {
            final String _curName = _cursor.getString(0);
            _trigs.add(_curName);
          }
        } finally {
          _cursor.close();
        }
        for (String _trig : _trigs) {
          // Only triggers with this prefix are dropped; any other trigger is kept.
          if (_trig.startsWith("room_fts_content_sync_")) {
            db.d.execSQL("DROP TRIGGER IF EXISTS " + _trig);
          }
        }
      }

      @Override
      public g_2.b_2 g(c.y.a.b_2 _db) {
        // The expected column list must match the CREATE TABLE statement exactly; for example,
        // packageName is key position 1 and type is position 2, as in the composite primary key.
        final HashMap<String, c.w.l.c_2.a_2> _columnsPromoApp = new HashMap<String, c.w.l.c_2.a_2>(8);
        _columnsPromoApp.put("packageName", new c.w.l.c_2.a_2("packageName", "TEXT", true, 1, null, 1));
        _columnsPromoApp.put("accountName", new c.w.l.c_2.a_2("accountName", "TEXT", true, 0, null, 1));
        _columnsPromoApp.put("type", new c.w.l.c_2.a_2("type", "TEXT", true, 2, null, 1));
        _columnsPromoApp.put("adId", new c.w.l.c_2.a_2("adId", "INTEGER", true, 0, null, 1));
        _columnsPromoApp.put("appName", new c.w.l.c_2.a_2("appName", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("appDescription", new c.w.l.c_2.a_2("appDescription", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("imageUrl", new c.w.l.c_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("featureUrl", new c.w.l.c_2.a_2("featureUrl", "TEXT", false, 0, null, 1));
        final HashSet<c.w.l.c_2.b_2> _foreignKeysPromoApp = new HashSet<c.w.l.c_2.b_2>(0);
        final HashSet<c.w.l.c_2.d_2> _indicesPromoApp = new HashSet<c.w.l.c_2.d_2>(0);
        final c.w.l.c_2 _infoPromoApp = new c.w.l.c_2("PromoApp", _columnsPromoApp, _foreignKeysPromoApp, _indicesPromoApp);
        final c.w.l.c_2 _existingPromoApp = c.w.l.c_2.a(_db, "PromoApp");
        // On a mismatch this returns a failure result carrying both schemas, rather than opening a
        // table with the wrong shape.
        if (! _infoPromoApp.equals(_existingPromoApp)) {
          return new g_2.b_2(false, "PromoApp(com.lw.internalmarkiting.data.model.PromoApp).\n"
                  + " Expected:\n" + _infoPromoApp + "\n"
                  + " Found:\n" + _existingPromoApp);
        }
        return new g_2.b_2(true, null);
      }
    }, "1fcc36e4182b88dd84497e91f054b7fc", "13642708ea2c08911458c7f0b6c9f6da");
    final Context context = config.b;
    final String name = config.c;
    // A null context cannot open a database, so this fails early with a clear message.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
      d_2 factory = (d_2) config.a;
      return new c.y.a.f.c_2(context, name, _openCallback, false);
  }

  @Override
  public e_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new e_2(this, _shadowTablesMap, _viewTables, "PromoApp");
  }

  @Override
  public PromoDao promoDao() {
    // Double-checked lazy creation; the field is volatile so other threads see the fully built DAO
    // outside the lock.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new PromoRoomDao(this);
        }
        return daoInstance;
      }
    }
  }
}
