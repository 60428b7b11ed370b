// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.internal.ads;

/** Creates mediation adapters; there are none here. */
public final class li {
}
