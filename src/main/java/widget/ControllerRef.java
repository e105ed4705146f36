/*
 * Holds one CrashController in a mutable public field.
 */
package widget;

import crash.CrashController;

public class ControllerRef {
    public CrashController controller;

    public ControllerRef(CrashController controller) {
        this.controller = controller;
    }
}
