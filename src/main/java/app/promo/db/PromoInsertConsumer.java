/*
 * Consumer that casts each item to PromoApp and inserts it through the Room database's dao.
 */
package app.promo.db;

import app.promo.core.data.db.PromoDatabase;

import app.promo.data.model.PromoApp;

import java.util.function.Consumer;

public final class PromoInsertConsumer implements Consumer {

    public final PromoDatabase processor;

    public PromoInsertConsumer(PromoDatabase processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(Object o) {
        // Throws ClassCastException unless the item is a PromoApp and processor is a
        // PromoRoomDatabase.
        PromoApp promo = (PromoApp) o;
        ((PromoRoomDatabase) processor).dao.insert(promo);
    }
	
}
