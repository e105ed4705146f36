/*
 * Marker type for a listener; it declares no methods.
 */
package widget;

public interface Listener {
}
