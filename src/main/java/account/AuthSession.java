package account;

/** A sign-in session; its detail, when present, is attached to the outcome of each step. */
public class AuthSession {
    /**
     * May be null; then CallbackHub returns the step's task unchanged.
     */
    public Object detail;

    public AuthSession(Object detail) {
        this.detail = detail;
    }
}
