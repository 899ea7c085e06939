/*
 * Field-less singleton LocationResult; equality is identity, so compare with INSTANCE.
 */
package app.location2;

public final class LocationAvailable
        implements LocationResult {
    public static final LocationAvailable INSTANCE;

    static {
        INSTANCE = new LocationAvailable();
    }
}
