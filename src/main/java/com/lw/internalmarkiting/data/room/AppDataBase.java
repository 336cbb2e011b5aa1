/*
 * Abstract Room database whose one accessor supplies the PromoDao instance.
 */
package com.lw.internalmarkiting.data.room;

import app.promo.db.PromoDao;
import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {
    public abstract PromoDao promoDao();
}
