package com.lw.internalmarkiting.data.room;

import app.promo.db.PromoDao;
import c.w.f_2;

/**
 * Room database holding the promo app table; the generated subclass builds the schema and the DAO.
 */
public abstract class AppDataBase extends f_2 {
    public abstract PromoDao promoDao();
}
