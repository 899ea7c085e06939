package clock;

/**
 * The time source that the DI graph hands to the orders screens: OrderDetailsViewModel holds it,
 * and the orders list gets it through CachedClockProvider. Nothing reads it yet.
 */
public final class Clock {
}
