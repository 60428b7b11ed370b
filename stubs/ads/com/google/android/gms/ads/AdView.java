// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain View, so that its visibility works; loading completes with nothing to show. */
public class AdView extends View {
    AdSize adSize;
    String adUnitId;
    public int loads;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loads++;
    }
}
