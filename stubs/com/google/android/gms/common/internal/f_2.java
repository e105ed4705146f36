// Stand-in for Play services' client base: it holds the service interface it is connected to.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class f_2 {
    private final IInterface service;

    protected f_2(IInterface service) {
        this.service = service;
    }
    public IInterface getService() {
        return service;
    }
}
