/*
 * Runs as an extension on the view model. If the permission check passes, it asks the provider
 * whether location settings meet the shared locationRequest. On a resolvable failure it posts
 * NavigatedToTurnGps with that failure's resolution.
 */
package app.actions

import app.location2.ResolvableFailure as ResolutionRequired
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_location_api.provider.LocationProvider
import app.actions.MapEvent as OrdersMapSideEffect

suspend fun OrdersMapViewModel.refreshLocation(scope: SimpleSyntax<OrdersMapState, OrdersMapSideEffect>) {
    val hasLocationPermission = checkLocationPermission(scope)

    if (!hasLocationPermission) return

    val result = (locationProvider as LocationProvider.Provider).checkLocationSettings(locationRequest)

    if (result is ResolutionRequired) {
        scope.postSideEffect(NavigatedToTurnGps(result.resolution))
    }
}
