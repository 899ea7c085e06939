package app.orderdetails;

/**
 * Singleton event with no data. The collector answers it by launching the location settings check.
 */
public final class LocationSettingsRequested implements OrderDetailsEvent {
    public static final LocationSettingsRequested INSTANCE = new LocationSettingsRequested();
}
