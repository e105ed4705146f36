/*
 * Carries one AccessibilityBridge, given at construction and replaceable through the public bridge
 * field.
 */
package accessibility;

import io.flutter.view.AccessibilityBridge;

public class AccessibilityHandler {
    public AccessibilityBridge bridge;

    public AccessibilityHandler(AccessibilityBridge bridge) {
        this.bridge = bridge;
    }
}
