// Stand-in for the Flutter engine's AccessibilityBridge: only the members this library calls, done
// with Android's own accessibility API on the root view.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityBridge {
    /** The root view that the accessibility events come from. */
    public final View a;

    public AccessibilityBridge(View rootView) {
        this.a = rootView;
    }
    public AccessibilityEvent obtainAccessibilityEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }
    public void sendAccessibilityEvent(AccessibilityEvent event) {
        // Sends even while accessibility is off, unlike Flutter, which checks first.
        a.getParent().requestSendAccessibilityEvent(a, event);
    }
    public void sendAccessibilityEvent(int virtualViewId, int eventType) {
        sendAccessibilityEvent(obtainAccessibilityEvent(virtualViewId, eventType));
    }
}
