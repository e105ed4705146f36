/*
 * Handles one message object and answers it through the given Reply.
 */
package messaging;

import crash.Reply;

public interface ObjectHandler {
    void onMessage(Object message, Reply reply);
}
