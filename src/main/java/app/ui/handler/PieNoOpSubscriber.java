package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie;

public class PieNoOpSubscriber implements f.a.e_2 {
    public PieNoOpSubscriber(CallActivityOreoAndPie activity) {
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

    /**
     * A non-Long value would throw ClassCastException. Otherwise the value is ignored.
     */
    @Override
    public void d(Object value) {
        Long ignored = (Long) value;
    }
}
