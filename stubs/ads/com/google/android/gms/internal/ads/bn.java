// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Feature flags; every flag is off here. */
public final class bn {
    public static final bn cx = new bn();
    public static final bn cy = new bn();

    public static void a(Context context) {}
}
