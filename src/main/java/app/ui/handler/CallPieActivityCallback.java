package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie;

import java.util.List;

public class CallPieActivityCallback implements a.e.a.b_2 {
    public final CallActivityOreoAndPie activity;

    public CallPieActivityCallback(CallActivityOreoAndPie activity) {
        this.activity = activity;
    }

    /**
     * Loads the caller image. b ignores its list.
     */
    @Override
    public void a() {
        activity.loadCallerImage();
    }

    @Override
    public void b(List<String> list) {
    }
}
