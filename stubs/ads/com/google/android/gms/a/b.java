// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.a;

/** Wraps an object for the SDK's binder calls. */
public final class b {
    final Object wrapped;

    private b(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static b a(Object wrapped) {
        return new b(wrapped);
    }
}
