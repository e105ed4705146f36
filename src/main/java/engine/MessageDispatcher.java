package engine;

import dispatch.QueueOptions;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messaging.ByteHandler;
import messaging.ByteReply;

import queue.WorkQueue;

/** Delivers each message to the handler registered on its channel and passes its reply back. */
public final class MessageDispatcher {
    private final Map<String, ByteHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, WorkQueue> queues = new ConcurrentHashMap<>();

    public void setMessageHandler(String channel, ByteHandler handler, WorkQueue taskQueue) {
        // A null handler unregisters the channel; without a queue the handler runs on the sender's thread.
        handlers.remove(channel);
        queues.remove(channel);
        // The old handler and queue were removed first, so re-registering without a queue drops
        // the earlier queue.
        if (handler != null) {
            handlers.put(channel, handler);
            if (taskQueue != null) {
                queues.put(channel, taskQueue);
            }
        }
    }
    /**
     * With no handler the reply is null at once; a null callback becomes a no-op, so handlers
     * always get a reply object.
     */
    public void send(String channel, ByteBuffer message, ByteReply callback) {
        ByteHandler handler = handlers.get(channel);
        ByteReply reply = callback != null ? callback : ignored -> { };
        WorkQueue queue = queues.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else if (queue != null) {
            // Runs on the queue's single thread, so the handler's reply also comes back on that
            // thread, not the sender's.
            queue.dispatch(() -> handler.onMessage(message, reply));
        } else {
            handler.onMessage(message, reply);
        }
    }
    public WorkQueue makeTaskQueue(QueueOptions options) {
        return new WorkQueue(options.value);
    }
}
