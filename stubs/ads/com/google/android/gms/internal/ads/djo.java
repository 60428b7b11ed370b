// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.internal.ads;

/** The SDK's registry of its client factory and flag store. */
public final class djo {
    private static final djf factory = new djf();
    private static final Flags flags = new Flags();

    public static djf b() {
        return factory;
    }

    public static Flags e() {
        return flags;
    }

    public static final class Flags {
        public Boolean a(bn flag) {
            return Boolean.FALSE;
        }
    }
}
