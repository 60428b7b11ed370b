// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.ads;

public final class AdSize {
    /** The 320 by 50 banner. */
    public static final AdSize a = new AdSize(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
