// Stand-in for a Play services internal interface: a remote call run with a client and a
// TaskCompletionSource.
package com.google.android.gms.common.api.internal;

public interface s_2 {
    void accept(Object client, Object completionSource);
}
