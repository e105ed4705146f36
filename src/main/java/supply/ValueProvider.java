/*
 * Supplies one value on demand through get, typed as Object.
 */
package supply;

public interface ValueProvider {
    Object get();
}
