package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

import java.util.List;

public class SamsungCallbackAdapter implements a.e.a.b_2 {
    public final CallActivitySAMSUNG activity;

    public SamsungCallbackAdapter(CallActivitySAMSUNG activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Loads the caller image. b ignores its list.
        activity.loadCallerImage();
    }

    @Override
    public void b(List<String> list) {
    }
}
