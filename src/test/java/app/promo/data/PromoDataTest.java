/*
 * Checks against a local promo server that each promo type is fetched once and stored in the promo
 * database under its type. A second load of the same type must then be served from that database
 * without another request. The server starts once for the class with the default data, and the
 * collector proves that every callback arrives on the main thread.
 */
package app.promo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.promo.PromoTestApp;
import app.promo.core.AdUtils;
import app.promo.core.App2;
import app.promo.data.model.PromoApp;
import app.promo.listener.PromoListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import promo.server.PromoServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PromoTestApp.class)
public class PromoDataTest {

    @BeforeClass
    public static void startServer() throws Exception {
        PromoTestApp.startServer(PromoServer.DEFAULT_DATA);
    }

    @AfterClass
    public static void stopServer() {
        PromoServer.stop();
    }

    /** Collects what a load delivers, checking each call comes on the main thread. */
    static class Collector implements PromoListener {
        final List<String> names = new ArrayList<>();
        /**
         * Set by onRegistered, which load treats as the end of a load.
         */
        boolean done;

        @Override
        public void onPromoUpdated(Object promo) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            names.add(((PromoApp) promo).packageName);
        }

        @Override
        public void onRegistered() {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            done = true;
        }
    }

    private Collector load(String type) throws Exception {
        Collector collector = new Collector();
        AdUtils.loadPromoApps(type, collector);
        // waitFor gives up after about 30 s without failing, so the assertion below turns a hang
        // into a failure that names the type.
        PromoTestApp.waitFor(() -> collector.done);
        assertTrue(type + " load finished", collector.done);
        return collector;
    }

    @Test
    public void eachTypeIsFetchedCachedAndServedFromTheCacheTheSameDay() throws Exception {
        PromoRepositoryImpl repository = (PromoRepositoryImpl) App2.promoRepository;
        // App2 starts the "inter" load itself.
        PromoTestApp.waitFor(() -> app.promo.ads.PromoInitializer.promoReceived);
        String[][] expected = {
                {"hot", "org.example.weather", "org.example.notes", "org.example.compass"},
                {"exit", "org.example.flashlight", "org.example.qrscan"},
                {"nav", "org.example.voicechanger"},
                {"dialog", "org.example.photoframes"},
                {"inter", "org.example.ringtonemaker"},
        };
        for (String[] row : expected) {
            String type = row[0];
            List<String> packages = List.of(row).subList(1, row.length);
            int requests = PromoServer.getListRequestCount();
            // A type already loaded recently was counted in the baseline. Decrementing keeps the
            // next check at baseline plus one, with no new fetch for that type.
            if (repository.isRecentlyShown(type)) {
                requests--;
            } else {
                // List equality also checks that the promos arrive in the server's order.
                assertEquals(type, packages, load(type).names);
            }
            assertEquals(type + " fetched from the server", requests + 1, PromoServer.getListRequestCount());
            List<String> cached = new ArrayList<>();
            for (PromoApp promo : repository.database.getPromosByType(type)) {
                assertEquals(type, promo.promoType);
                cached.add(promo.packageName);
            }
            // The expected packages are distinct, so equal size plus containsAll means the cache
            // holds exactly that set, in any order.
            assertEquals(type + " cached", packages.size(), cached.size());
            assertTrue(cached.containsAll(packages));

            Collector again = load(type);
            // The second load must not reach the server, so the count stays at baseline plus one.
            assertEquals(type + " from the cache", requests + 1, PromoServer.getListRequestCount());
            assertEquals(packages.size(), again.names.size());
            assertTrue(again.names.containsAll(packages));
        }
    }
}
