// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.ads;

public final class AdRequest {
    /** No fill: what every load here ends with. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
