package recaptcha;

import com.google.android.gms.tasks.Task;

/** The call that continues with a reCAPTCHA token; the caller gives it. */
public interface RecaptchaAction {
    /**
     * token is "NO_RECAPTCHA" when fetching a real one failed.
     */
    Task withToken(String token);
}
