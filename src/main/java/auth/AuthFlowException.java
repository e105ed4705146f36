package auth;

/** A failed sign-in step; the session's detail is set on it when there is one. */
public class AuthFlowException extends Exception {
    /**
     * Stays null unless a session with a detail handled the failure.
     */
    public Object detail;

    public AuthFlowException(String message) {
        super(message);
    }
}
