package app.promo.network;

import a.b.c.q;
import a.b.c.u;

public final class ErrorIgnoringListener implements q.a_2 {

    public static final ErrorIgnoringListener INSTANCE = new ErrorIgnoringListener();

    @Override
    public final void a(u error) {

    }
}
