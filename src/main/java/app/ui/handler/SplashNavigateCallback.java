package app.ui.handler;

import android.content.Intent;

import app.promo.core.AdCallback;

import com.brinorix.fakecallerid.prankcall.activities.MainActivity;
import com.brinorix.fakecallerid.prankcall.activities.SplashScreen;

/**
 * Callback handed to the splash screen's interstitial: starts
 * {@link MainActivity} and finishes the splash screen.
 */
public final class SplashNavigateCallback implements AdCallback {
    public final SplashScreen activity;

    public SplashNavigateCallback(SplashScreen activity) { this.activity = activity; }

    @Override public final void onComplete() {
        SplashScreen a = activity;
        // Starts from the splash's context field, then finishes so Back does not return to the
        // splash.
        a.context.startActivity(new Intent(a.context, MainActivity.class));
        a.finish();
    }
}
