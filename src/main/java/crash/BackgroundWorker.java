/*
 * Wraps the Executor that crash work, such as sending reports, runs on.
 */
package crash;

import java.util.concurrent.Executor;

public final class BackgroundWorker {
    public final Executor executor;

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }
}
