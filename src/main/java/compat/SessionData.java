/*
 * Three crash-session limits fixed at construction: custom exception events, complete sessions and
 * sessions per upload. The default settings use 8, 4 and 1.
 */
package compat;

public final class SessionData {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxSessionsPerUpload;

    public SessionData(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxSessionsPerUpload) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxSessionsPerUpload = maxSessionsPerUpload;
    }
}
