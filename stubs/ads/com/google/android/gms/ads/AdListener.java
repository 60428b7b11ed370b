// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.ads;

/** Callbacks of an ad; the stand-in calls onAdFailedToLoad for every load, as no ad is ever had. */
public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdLeftApplication() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
