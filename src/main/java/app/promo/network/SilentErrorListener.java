package app.promo.network;

import a.b.c.q;
import a.b.c.u;

public final class SilentErrorListener implements q.a_2 {

    public static final SilentErrorListener INSTANCE = new SilentErrorListener();

    @Override
    public final void a(u error) {
    }
}
