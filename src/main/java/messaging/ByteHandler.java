/*
 * Handles one binary message and answers it through the given ByteReply.
 */
package messaging;

import java.nio.ByteBuffer;

public interface ByteHandler {
    void onMessage(ByteBuffer message, ByteReply reply);
}
