/*
 * Hears a compressed-profile diagnostic and each result code with its data.
 */
package profile;

public interface DiagnosticsListener {
    void onProfileCompressed();
    void onResultReceived(int code, Object data);
}
