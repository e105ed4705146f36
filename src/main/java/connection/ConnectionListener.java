/*
 * Callback run once a connection is made, given a Bundle of connection hints.
 */
package connection;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);
}
