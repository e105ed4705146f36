package messaging;

import java.nio.ByteBuffer;

import queue.WorkQueue;

/** Sends binary messages on named channels and registers the handlers that answer them. */
public interface MessageSender {
    void send(String channel, ByteBuffer message);
    void send(String channel, ByteBuffer message, ByteReply callback);
    void setMessageHandler(String channel, ByteHandler handler);
    /**
     * A null handler unregisters the channel; a queue moves its work off the sending thread.
     */
    void setMessageHandler(String channel, ByteHandler handler, WorkQueue taskQueue);
    WorkQueue makeBackgroundTaskQueue();
}
