/*
 * Marker type for the outcome of an auth step; it declares no methods.
 */
package auth;

public interface AuthOutcome {
}
