// Stand-in for the Google Mobile Ads SDK: an ad request (carries nothing, no ad is ever served).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
}
