/*
 * Passes each emitted promo count straight to the visibility listener, and ignores subscription
 * and completion.
 */
package app.promo.data;

import app.promo.listener.PromoVisibilityListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Hands the promo count on to the visibility listener.
 */
public class PromoResultObserver implements Observer<Integer> {
    public final PromoVisibilityListener listener;

    public PromoResultObserver(PromoVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer count) {
        listener.onChanged(count);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged, so the listener is not told and keeps the last count it
        // received.
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
