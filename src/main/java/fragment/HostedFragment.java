package fragment;

import android.content.Intent;

/** A fragment of the app, known by its who; the app's fragment receives the results. */
public abstract class HostedFragment {
    public final String who;

    protected HostedFragment(String who) {
        this.who = who;
    }
    /**
     * requestCode is the one the matching LaunchedRequest carried.
     */
    public abstract void deliverResult(int requestCode, int resultCode, Intent data);
}
