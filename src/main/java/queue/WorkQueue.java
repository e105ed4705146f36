package queue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a handler's work, in order, on a background thread instead of the calling one. */
public final class WorkQueue {
    public final int options;
    /**
     * One thread per queue keeps dispatched work in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public WorkQueue(int options) {
        this.options = options;
    }
    public void dispatch(Runnable work) {
        executor.execute(work);
    }
}
