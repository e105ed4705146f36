package time;

import compat.SessionData;

import settings.AppSettings;
import settings.FeatureFlags;

/** Picks how settings JSON is read; mode 23 stands for the defaults. */
public final class SettingsTransform {
    public final int mode;

    public SettingsTransform(int mode) {
        this.mode = mode;
    }
    /** The settings used when the version is unknown; they expire one 3600 s cache duration from now. */
    public static AppSettings defaultSettings(SettingsTransform transform) {
        // 3600 s × 1000 = 3,600,000 ms; the long literal keeps the sum in long arithmetic.
        long expiresAt = System.currentTimeMillis() + 3600 * 1000L;
        return new AppSettings(expiresAt, new SessionData(8, 4, 1), new FeatureFlags(true, false, false), 10.0d, 1.2d, 60);
    }
}
