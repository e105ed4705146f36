/*
 * Receives a binary reply; MessageDispatcher passes null when the channel has no handler.
 */
package messaging;

import java.nio.ByteBuffer;

public interface ByteReply {
    void reply(ByteBuffer reply);
}
