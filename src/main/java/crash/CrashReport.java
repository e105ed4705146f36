package crash;

/** One crash report, recorded in the session that it belongs to. */
public final class CrashReport {
    /**
     * A report with a null id is only sent when all reports are sent.
     */
    public final String sessionId;
    public final String body;

    public CrashReport(String sessionId, String body) {
        this.sessionId = sessionId;
        this.body = body;
    }
}
