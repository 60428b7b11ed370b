// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Records the app id for the SDK. */
public final class lc {
    static String appId;

    public static void a(Context context, String appId) {
        lc.appId = appId;
    }
}
