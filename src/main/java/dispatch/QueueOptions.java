package dispatch;

/** Options for a task queue; the value is handed to the queue made from it. */
public final class QueueOptions {
    /**
     * Handed unchanged to the WorkQueue's options by makeTaskQueue.
     */
    public final int value;

    public QueueOptions(int value) {
        this.value = value;
    }
}
