// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's process-wide settings: b is the client once set up, c the initialization status. */
public final class ad {
    public static final Object a = new Object();
    private static final ad settings = new ad();
    public dkx b;
    public af c;

    public static ad a() {
        return settings;
    }

    /** Called when initialization completes; nothing to do without a network. */
    public void a(Context context) {}
}
