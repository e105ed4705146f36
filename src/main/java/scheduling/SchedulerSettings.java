package scheduling;

import java.util.Map;

import time.Clock;

/** The clock and one config per delivery priority. */
public final class SchedulerSettings {
    public final Clock clock;
    /**
     * Keyed by DeliveryPriority, with one config for every value.
     */
    public final Map configs;

    public SchedulerSettings(Clock clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
