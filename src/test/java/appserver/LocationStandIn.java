package appserver;

import app.di.AppComponent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import ru.selvotec.feature_location_api.provider.LocationProvider;

/**
 * Test stand-in for the device's location: Play services' fused provider, which a Robolectric run
 * lacks (the app then gets LocationProvider.Unavailable), is replaced by {@link #device}, which a
 * test sets and resets; unset, the screens get no location, as the run would give them.
 * Needs {@code instrumentedPackages = "app.di.AppComponent"} beside the shadow in the test's Config.
 */
@Implements(AppComponent.class)
public class LocationStandIn {
    public static LocationProvider device = LocationProvider.Unavailable.INSTANCE;

    @Implementation
    protected static LocationProvider createChatProvider(AppComponent component) {
        return device;
    }
}
