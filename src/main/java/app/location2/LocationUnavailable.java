/*
 * Field-less singleton LocationResult; equality is identity, so compare with INSTANCE.
 */
package app.location2;

public final class LocationUnavailable
        implements LocationResult {
    public static final LocationUnavailable INSTANCE;

    static {
        INSTANCE = new LocationUnavailable();
    }
}
