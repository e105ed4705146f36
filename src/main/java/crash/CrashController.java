package crash;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/** Records this run's crash reports and hands them to the coordinator for sending. */
public final class CrashController {
    public final ReportingCoordinator reportingCoordinator;
    public final BackgroundWorker backgroundWorker;
    public final TaskCompletionSource<Void> unsentReportsTask = new TaskCompletionSource<>();
    public final List<CrashReport> recorded = new ArrayList<>();

    public CrashController(ReportingCoordinator reportingCoordinator, BackgroundWorker backgroundWorker) {
        this.reportingCoordinator = reportingCoordinator;
        this.backgroundWorker = backgroundWorker;
    }
    /** Moves the reports recorded in this run into the coordinator's cache. */
    public static void prepare(CrashController controller) {
        // Locks the same monitor that sendReports holds while it iterates and removes, so the two
        // never interleave.
        synchronized (controller.reportingCoordinator.cache) {
            controller.reportingCoordinator.cache.addAll(controller.recorded);
        }
        // Cleared so that a second prepare does not copy the same reports into the cache again.
        controller.recorded.clear();
    }
}
