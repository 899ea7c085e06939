package app.actions

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent

/** An intent of the map's model under the name the permission steps launch it by (Orbit's intent). */
fun OrdersMapViewModel.launchTask(registerIdling: Boolean, block: suspend SimpleSyntax<OrdersMapState, MapEvent>.() -> Unit) =
    intent(registerIdling, block)

/** The user's position once the location is allowed: the map goes there (NavigatedToLocationOnMap, animated). */
suspend fun OrdersMapViewModel.updateCurrentLocation(scope: SimpleSyntax<OrdersMapState, MapEvent>) =
    updateCurrentLocation(scope, true)

/** The orders loaded again once the location is allowed (a manual refresh drops the pages loaded before). */
fun OrdersMapViewModel.refresh(@Suppress("UNUSED_PARAMETER") scope: ContextProvider, manual: Boolean) = refresh(manual)

/** Whether the location can be had, as the category check asks it from an intent's scope. */
suspend fun OrdersMapViewModel.checkLocationPermission(scope: ContextProvider) = checkLocationPermission(scope.mapSyntax())
