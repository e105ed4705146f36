/*
 * Holds a started enrollment's secret key, algorithm, code length, interval, deadline and session
 * info as given at construction, plus the FirebaseAuth it was made with.
 */
package account;

import com.google.firebase.auth.FirebaseAuth;

/** The shared secret and parameters of a started TOTP second-factor enrollment. */
public class TotpEnrollment {
    public final String secretKey;
    public final String algorithm;
    public final int codeLength;
    public final int interval;
    public final long deadline;
    public final String sessionInfo;
    /**
     * The FirebaseAuth instance passed in, held by reference beside the response values.
     */
    public final FirebaseAuth auth;

    public TotpEnrollment(String secretKey, String algorithm, int codeLength, int interval, long deadline, String sessionInfo, FirebaseAuth auth) {
        this.secretKey = secretKey;
        this.algorithm = algorithm;
        this.codeLength = codeLength;
        this.interval = interval;
        this.deadline = deadline;
        this.sessionInfo = sessionInfo;
        this.auth = auth;
    }
}
