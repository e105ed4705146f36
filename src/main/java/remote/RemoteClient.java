package remote;

import android.os.IBinder;

import com.google.android.gms.common.internal.f_2;

/** The client of the remote call, connected to the service behind the binder. */
public class RemoteClient extends f_2 {
    public RemoteClient(IBinder binder) {
        // Wraps the binder in a RemoteService so that calls carry its descriptor.
        super(new RemoteService(binder));
    }
}
