/*
 * Marker type for a callback source; it declares no methods.
 */
package source;

public interface CallbackSource {
}
