// Stand-in for the Google Mobile Ads SDK: a loaded native ad (never produced, as nothing fills).
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
