package state;

import accessibility.AccessibilityHandler;

/** Holds the accessibility handler; it stays null until the view is attached. */
public class StateHolder {
    /**
     * Messages that arrive while this is null are answered with null and produce no event.
     */
    public AccessibilityHandler handler;
}
