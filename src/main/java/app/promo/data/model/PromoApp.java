/*
 * Models one promoted app and acts on it: it can open the app's store page or its developer's
 * store search, report clicks, and compare itself with other promos. Identity rests on packageName
 * alone, so a HashSet such as PromoInitializer.promoApps keeps one entry per package whatever the
 * type or id. Both open methods start activities from App2.context with FLAG_ACTIVITY_NEW_TASK,
 * which a context outside an activity needs.
 */
package app.promo.data.model;

import a.d.b.d.a.p;
import app.promo.core.AdUtils;
import app.promo.core.App2;
import app.promo.data.PromoRepositoryImpl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

public class PromoApp {

    public String packageName = "";
    public String developerName = "";
    public int adId;
    public String appName;
    public String appDescription;
    public String promoType = "none";
    public String imageUrl;
    public String featureUrl;

    /**
     * Known developer names map to search text with spaces turned into '+'. Any other name,
     * including the default empty string, falls back to a fixed placeholder. A null developerName
     * would throw, since a String switch calls hashCode.
     */
    public void openDeveloperStore() {
        String acc;
        switch (developerName) {
            case "Sunbeamworks":
                acc = "Sunbeamworks";
                break;
            case "Northwind Studio":
                acc = "Northwind+Studio";
                break;
            case "Dana Morgan":
                acc = "Dana+Morgan";
                break;
            case "River Stone Labs":
                acc = "River+Stone+Labs";
                break;
            case "Orbit Forge":
                acc = "Orbit+Forge";
                break;
            case "Maple Games":
                acc = "Maple+Games";
                break;
            case "Cedar Mobile":
                acc = "Cedar+Mobile";
                break;
            default:
                acc = "account name";
        }
        final Context context = App2.context;
        // The store app's own URI scheme is tried first, and if no activity handles it the same
        // search opens as a web page, where a second failure is not caught.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + acc));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intentExplicit = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:" + acc));
            intentExplicit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentExplicit);
        }
    }

    public void openAppPage() {
        final String value = packageName;
        final Context context = App2.context;
        try {
            // The referrer value is percent-encoded so its inner separators stay inside one
            // parameter, and the campaign carries this app's own package name.
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + value + "&referrer=utm_source%3Dinternalmarketing%26" +
                            "utm_campaign%3D" + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A failed launch only shows a toast, and the reporting below still runs.
            Toast.makeText(context, "Cannot open the link", Toast.LENGTH_SHORT).show();
        }
        // Hot and exit promos pass adId to fetchHotExit, and every other type passes it to
        // fetchAllPromos. The cast requires App2.promoRepository to be a PromoRepositoryImpl.
        switch (promoType) {
            case "hot":
            case "exit":
                ((PromoRepositoryImpl) App2.promoRepository).remoteSource.fetchHotExit(adId);
                break;
            default:
                ((PromoRepositoryImpl) App2.promoRepository).remoteSource.fetchAllPromos(adId);
        }
        // Two p.a_5.a calls follow, the first named PROMO_CLICK and the second named by promoType,
        // and each takes a bundle mapping packageName to appName.
        Bundle clickBundle = new Bundle();
        clickBundle.putString(packageName, appName);
        p.a_5.a("PROMO_CLICK", clickBundle);
        Bundle typeBundle = new Bundle();
        typeBundle.putString(packageName, appName);
        p.a_5.a(promoType, typeBundle);
    }

    /**
     * Only packageName is compared, so promos that differ in adId, type or text are equal, and
     * hashCode uses the same field to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromoApp promoApp = (PromoApp) o;
        return packageName.equals(promoApp.packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    /**
     * A promo counts as valid only when AdUtils.isBlank rejects its package name.
     */
    public boolean isValid() {
        return !AdUtils.isBlank(packageName);
    }

    @Override
    public String toString() {
        return "PromoApp{" +
                "packageName='" + packageName + '\'' +
                ", adId=" + adId +
                ", appName='" + appName + '\'' +
                ", appDescription='" + appDescription + '\'' +
                ", type='" + promoType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", featureUrl='" + featureUrl + '\'' +
                '}';
    }
}
