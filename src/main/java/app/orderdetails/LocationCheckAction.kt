/*
 * Checks device location settings for a high-accuracy request, but only after
 * ensureLocationPermission returns true. If location is unavailable, handleLocationDisabled is
 * called here. A resolvable failure passes its resolution to the UI so the user can turn location
 * on.
 */
package app.orderdetails

import app.context.ContextProvider
import app.location2.LocationUnavailable as LocationDisabled
import app.location2.ResolvableFailure as NavigatedToTurnGps
import ru.selvotec.feature_location_api.provider.LocationProvider

internal suspend fun OrderDetailsViewModel.locationCheckAction(
    intent: ContextProvider
) {
    if (!ensureLocationPermission(intent)) return

    // Check if location services are enabled
    when (val statusResult =
        (locationPermissionState as LocationProvider.Provider).checkLocationSettings(
            highAccuracyLocationRequest
        )) {
        is LocationDisabled -> {
            handleLocationDisabled()
        }

        is NavigatedToTurnGps -> {
            intent.postSideEffect(LocationSettingsRequested(statusResult.resolution))
        }
    }
}
