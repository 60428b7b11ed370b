// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.ads;

import android.content.Context;

/** Loading fails with no fill; showing (a.b()) shows nothing and only counts the request. */
public final class InterstitialAd {
    String adUnitId;
    AdListener listener;
    public final Shower a = new Shower();

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null)
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    public static final class Shower {
        public int shows;

        public void b() {
            shows++;
        }
    }
}
