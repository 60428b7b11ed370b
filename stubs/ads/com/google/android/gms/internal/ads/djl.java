// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Makes the settings client with the given factory. */
public final class djl {
    final djf factory;

    public djl(djf factory, Context context) {
        this.factory = factory;
    }

    public Object a(Context context, boolean remote) {
        return new dkx();
    }
}
