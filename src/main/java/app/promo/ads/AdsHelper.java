/*
 * Holds a request object built on first use and shared by InterstitialAds and RewardedVideoAds,
 * plus a list of test device ids that is filled with one entry when the class loads.
 */
package app.promo.ads;

import a.d.b.d.a.r;

import java.util.ArrayList;
import java.util.List;

public class AdsHelper {
    public static a.d.b.d.a.e_2 adRequest;
    public static List<String> testDeviceIds;

    static {
        List<String> arrayList = new ArrayList();
        testDeviceIds = arrayList;
        arrayList.add("7B3D38B56702076D92594F30C1A04B6A");
    }

    /**
     * The first call builds the request from a fresh builder and caches it, and every later call
     * returns that same cached instance.
     */
    public static a.d.b.d.a.e_2 getAdRequest() {
        if (adRequest == null) {
            a.d.b.d.a.e_2.a_2 builder = new a.d.b.d.a.e_2.a_2();
            adRequest = new a.d.b.d.a.e_2(builder, null);
        }
        return adRequest;
    }

    public static r createFullScreenSize() {
        return new r(-1, -1, null, new ArrayList(), null);
    }
}
