package app.promo.network;

import a.b.c.q;

public final class NoOpStringListener implements q.b_2 {

    public static final NoOpStringListener INSTANCE = new NoOpStringListener();

    @Override 
    public final void a(Object response) {
        String body = (String) response;
    }
}
