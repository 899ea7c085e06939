package app.orderdetails

import android.app.PendingIntent
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// LocationCheckAction's names for the view model's members.

/** The location provider that the settings check asks (the view model's repository). */
internal val OrderDetailsViewModel.locationPermissionState get() = locationProvider

/** False, after the screen is told, when the device offers no location (the restricted mode). */
internal suspend fun OrderDetailsViewModel.ensureLocationPermission(scope: ContextProvider) = checkLocationPermission(scope)

/** The location is off with nothing the user can turn on from here: the screen says it is not available. */
internal fun OrderDetailsViewModel.handleLocationDisabled() {
    intent { postSideEffect(ShowNoOrdersEffect.INSTANCE) }
}

/** The settings' resolution, which the screen launches so that the user turns the location on. */
internal fun LocationSettingsRequested(resolution: PendingIntent): OrderDetailsEvent = NavigatedToTurnGps(resolution)
