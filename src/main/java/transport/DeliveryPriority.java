/*
 * Delivery priorities; SchedulerSettings holds one config for each.
 */
package transport;

public enum DeliveryPriority {
    DEFAULT,
    HIGHEST,
    VERY_LOW
}
