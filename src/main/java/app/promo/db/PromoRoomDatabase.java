/*
 * Implements the promo store on a Room database named promo_db, and passes each call straight to
 * its DAO.
 */
package app.promo.db;

import android.content.Context;

import androidx.room.Room;

import app.promo.core.data.db.PromoDatabase;
import app.promo.data.model.PromoApp;

import com.lw.internalmarkiting.data.room.AppDataBase;

import java.util.List;

/**
 * The promo store kept in the Room database.
 */
public class PromoRoomDatabase implements PromoDatabase {
    public final AppDataBase db;
    public final PromoRoomDao dao;

    public PromoRoomDatabase(Context context) {
        // Queries may run on the main thread. A schema version change drops and recreates the
        // tables instead of migrating them, so stored promos are lost.
        db = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "promo_db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
        // The DAO from the database must be a PromoRoomDao, or the cast throws.
        dao = (PromoRoomDao) db.promoDao();
    }

    @Override
    public void deleteByType(String type) {
        dao.deleteByType(type);
    }

    @Override
    public void savePromo(PromoApp promoApp) {
        dao.insert(promoApp);
    }

    @Override
    public List<PromoApp> getPromosByType(String type) {
        return dao.getPromosByType(type);
    }
}
