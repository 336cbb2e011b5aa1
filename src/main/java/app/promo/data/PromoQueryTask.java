/*
 * Emits the number of stored promos of one type, read through the app-wide repository's database,
 * and then completes.
 */
package app.promo.data;

import app.promo.core.App2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Counts the stored promos of one type.
 */
public class PromoQueryTask implements ObservableOnSubscribe<Integer> {
    public final String type;

    public PromoQueryTask(String type) {
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        PromoRepositoryImpl repository = (PromoRepositoryImpl) App2.promoRepository;
        // The repository must be the Room-backed implementation, or the cast throws.
        emitter.onNext(repository.database.getPromosByType(type).size());
        emitter.onComplete();
    }
}
