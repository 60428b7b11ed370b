// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.internal.ads;

/** The initialization status reported when the SDK's set-up is unavailable. */
public final class af {
    final ad settings;

    public af(ad settings) {
        this.settings = settings;
    }
}
