/*
 * Observer that ignores subscription, completion and errors. Values it receives are only cast, not
 * used.
 */
package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie;

public class PieNoOpSubscriber implements io.reactivex.Observer<Object> {
    public PieNoOpSubscriber(CallActivityOreoAndPie activity) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable subscription) {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onNext(Object value) {
        // A non-Long item makes this cast throw ClassCastException.
        Long ignored = (Long) value;
    }
}
