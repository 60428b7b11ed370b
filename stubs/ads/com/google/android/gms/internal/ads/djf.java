// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.internal.ads;

/** Builds the SDK's client; there is no remote side here. */
public class djf {
}
