package remote;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/** The service side of the remote call, reached through its binder. */
public class RemoteService extends zaa {
    /**
     * The receiving binder checks each call against this interface token.
     */
    public static final String DESCRIPTOR = "app.bridge.remote.IRemoteService";

    public RemoteService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
