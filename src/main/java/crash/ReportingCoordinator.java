package crash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Keeps the cached crash reports and sends them through the sender that the app gives it. */
public final class ReportingCoordinator {
    public final List<CrashReport> cache = new ArrayList<>();
    private final Consumer<CrashReport> sender;

    public ReportingCoordinator(Consumer<CrashReport> sender) {
        this.sender = sender;
    }
    /** Sends, on the executor, each cached report of the session (all when sessionId is null). */
    public void sendReports(String sessionId, Executor executor) {
        executor.execute(() -> {
            synchronized (cache) {
                for (Iterator<CrashReport> it = cache.iterator(); it.hasNext(); ) {
                    CrashReport report = it.next();
                    // A null sessionId sends every report; otherwise reports of other sessions
                    // stay cached for a later call.
                    if (sessionId == null || sessionId.equals(report.sessionId)) {
                        sender.accept(report);
                        // Removed through the iterator, the only way to drop entries mid-loop
                        // without ConcurrentModificationException.
                        it.remove();
                    }
                }
            }
        });
    }
}
