package fragment;

import java.util.ArrayDeque;
import java.util.ArrayList;

/** Tracks the requests launched for a result and the fragments that may receive them. */
public class FragmentCoordinator {
    /**
     * Requests are answered newest first.
     */
    public final ArrayDeque<LaunchedRequest> launchedRequests = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
    // Fragments waiting to be added, in the order they were added.
    public final ArrayList<HostedFragment> pending = new ArrayList<>();

    /**
     * Adds in pending order; a repeated who replaces the earlier fragment.
     */
    public void executePending() {
        for (HostedFragment fragment : pending) {
            store.add(fragment);
        }
        pending.clear();
    }
}
