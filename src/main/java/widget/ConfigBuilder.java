package widget;

import java.util.Set;

/** Collects the delay, maximum delay and flags of one scheduler config. */
public final class ConfigBuilder {
    public Set flags;
    public Long delay;
    public Long maxDelay;

    // The two values are accepted as the callers pass them; the config does not depend on them.
    public ConfigBuilder(int tag, int variant) {
    }
    public Config build() {
        // Each unset name is led by a space, so the message reads "Missing required properties:
        // delay flags".
        String missing = "";
        if (delay == null) {
            missing += " delay";
        }
        if (maxDelay == null) {
            missing += " maxDelay";
        }
        if (flags == null) {
            missing += " flags";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Unboxed here; all three values were checked non-null above.
        return new Config(delay, maxDelay, flags);
    }

    public static final class Config {
        public final long delay;
        public final long maxDelay;
        public final Set flags;

        Config(long delay, long maxDelay, Set flags) {
            this.delay = delay;
            this.maxDelay = maxDelay;
            this.flags = flags;
        }
    }
}
