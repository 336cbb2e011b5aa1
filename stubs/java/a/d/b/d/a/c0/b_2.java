// Stand-in for the Google Mobile Ads SDK (obfuscated names): RewardedVideoAd.
package a.d.b.d.a.c0;

public interface b_2 {
}
