/*
 * Receives an activity result, typed only as Object.
 */
package result;

public interface ResultCallback {
    void onActivityResult(Object result);
}
