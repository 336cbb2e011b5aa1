package app.promo.db;

import app.callback.PromoObserver;
import app.promo.PromoManager;
import app.promo.data.model.PromoApp;

import java.util.function.Consumer;

public final class PromoInsertConsumer implements Consumer {

    public final PromoObserver processor;

    public PromoInsertConsumer(PromoObserver processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(Object o) {
        PromoApp promo = (PromoApp) o;
        ((PromoManager) processor).dao.insert(promo);
    }
	
}
