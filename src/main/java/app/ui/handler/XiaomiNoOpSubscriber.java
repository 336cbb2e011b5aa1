package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallXIAOMI_MIUI_Activity;

/**
 * Observer that ignores subscription, completion and errors. Each value is cast to Long and then
 * dropped.
 */
public class XiaomiNoOpSubscriber implements io.reactivex.Observer<Object> {
    public XiaomiNoOpSubscriber(CallXIAOMI_MIUI_Activity activity) {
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
