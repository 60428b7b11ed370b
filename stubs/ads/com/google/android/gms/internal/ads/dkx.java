// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The settings client: set-up calls that reach no remote side here. */
public final class dkx {
    li adapterCreator;
    String appId;
    boolean initialized;

    public void a(li adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void a() throws RemoteException {
        initialized = true;
    }

    public void a(String appId, com.google.android.gms.a.b callback) throws RemoteException {
        this.appId = appId;
    }
}
