package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

public class SamsungNoOpSubscriber implements f.a.e_2 {
    public SamsungNoOpSubscriber(CallActivitySAMSUNG activity) {
    }

    @Override
    public void a() {
    }

    @Override
    public void b(f.a.h.b_2 subscription) {
    }

    @Override
    public void c(Throwable error) {
    }

    @Override
    public void d(Object value) {
        Long ignored = (Long) value;
    }
}
