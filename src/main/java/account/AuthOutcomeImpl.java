/*
 * An AuthOutcome made of a user, an info value and a detail, all fixed at construction; detail may
 * be null.
 */
package account;

import auth.AuthOutcome;

public class AuthOutcomeImpl implements AuthOutcome {
    public final Object user;
    public final Object info;
    public final Object detail;

    public AuthOutcomeImpl(Object user, Object info, Object detail) {
        this.user = user;
        this.info = info;
        this.detail = detail;
    }
}
