package app.promo.db;

import app.promo.data.model.PromoApp;

import android.database.Cursor;

import c.w.h_2;
import c.w.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PromoRoomDao implements PromoDao {

public final c.w.f_2 db;
public final c.w.b_2<PromoApp> insertAdapter;
public final j_2 deleteQuery;

public PromoRoomDao(c.w.f_2 source) {
    this.db = source;
    this.insertAdapter = new c.w.b_2(source) {
        @Override 
        public void e(c.y.a.f.f_2 statement, Object o) {
            PromoApp promoApp = (PromoApp) o;
            if (promoApp.packageName == null) {
                statement.c.bindNull(1);
            } else {
                statement.c.bindString(1, promoApp.packageName);
            }
            if (promoApp.developerName == null) {
                statement.c.bindNull(2);
            } else {
                statement.c.bindString(2, promoApp.developerName);
            }
            if (promoApp.promoType == null) {
                statement.c.bindNull(3);
            } else {
                statement.c.bindString(3, promoApp.promoType);
            }
            statement.c.bindLong(4, promoApp.adId);
            if (promoApp.appName == null) {
                statement.c.bindNull(5);
            } else {
                statement.c.bindString(5, promoApp.appName);
            }
            if (promoApp.appDescription == null) {
                statement.c.bindNull(6);
            } else {
                statement.c.bindString(6, promoApp.appDescription);
            }
            if (promoApp.imageUrl == null) {
                statement.c.bindNull(7);
            } else {
                statement.c.bindString(7, promoApp.imageUrl);
            }
            if (promoApp.featureUrl == null) {
                statement.c.bindNull(8);
            } else {
                statement.c.bindString(8, promoApp.featureUrl);
            }
        }

        @Override
        public String c() {
            return "INSERT OR REPLACE INTO `PromoApp` (`packageName`,`accountName`,`type`,`adId`,`appName`,`appDescription`,`imageUrl`,`featureUrl`) VALUES (?,?,?,?,?,?,?,?)";
        }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteQuery = new j_2(source) {
        @Override
        public String c() {
            return "DELETE FROM PromoApp WHERE type= ?";
        }
    };
}


public List<PromoApp> getPromosByType(String type) {
    h_2 sqlQuery = h_2.t("SELECT * FROM PromoApp WHERE type= ?", 1);
    if (type == null) {
        sqlQuery.B(1);
    } else {
        sqlQuery.L(1, type);
    }
    this.db.b();
    Cursor query = c.w.l.b_2.a(this.db, sqlQuery, false, null);
    try {
        int columnIndexOrThrow = c.u.a_2.k(query, "packageName");
        int columnIndexOrThrow2 = c.u.a_2.k(query, "accountName");
        int columnIndexOrThrow3 = c.u.a_2.k(query, "type");
        int columnIndexOrThrow4 = c.u.a_2.k(query, "adId");
        int columnIndexOrThrow5 = c.u.a_2.k(query, "appName");
        int columnIndexOrThrow6 = c.u.a_2.k(query, "appDescription");
        int columnIndexOrThrow7 = c.u.a_2.k(query, "imageUrl");
        int columnIndexOrThrow8 = c.u.a_2.k(query, "featureUrl");
        List<PromoApp> arrayList = new ArrayList<>(query.getCount());
        while (query.moveToNext()) {
            PromoApp promoApp = new PromoApp();
            promoApp.packageName = query.getString(columnIndexOrThrow);
            promoApp.developerName = query.getString(columnIndexOrThrow2);
            promoApp.promoType = query.getString(columnIndexOrThrow3);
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
        sqlQuery.M();
    }
}
}
