package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallXIAOMI_MIUI_Activity;

public class XiaomiNoOpSubscriber implements f.a.e_2 {
    public XiaomiNoOpSubscriber(CallXIAOMI_MIUI_Activity activity) {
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
        // A non-Long value would throw ClassCastException. Otherwise the value is ignored.
        Long ignored = (Long) value;
    }
}
