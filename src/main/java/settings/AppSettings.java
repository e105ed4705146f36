/*
 * Immutable crash-reporting settings: an expiry, session limits, feature flags, an on-demand
 * upload rate, and a backoff base and step.
 */
package settings;

import compat.SessionData;

/** Settings for crash reporting, valid until expiresAt (epoch milliseconds). */
public final class AppSettings {
    public final long expiresAt;
    public final SessionData session;
    public final FeatureFlags features;
    /**
     * Uploads allowed per minute on demand; the default settings use 10.0.
     */
    public final double uploadRatePerMinute;
    /**
     * Backoff base, with the step length in seconds below it; the defaults are 1.2 and 60.
     */
    public final double backoffBase;
    public final int backoffStepDurationSeconds;

    public AppSettings(long expiresAt, SessionData session, FeatureFlags features, double uploadRatePerMinute, double backoffBase, int backoffStepDurationSeconds) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.features = features;
        this.uploadRatePerMinute = uploadRatePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepDurationSeconds = backoffStepDurationSeconds;
    }
}
