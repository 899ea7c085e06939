/*
 * Refreshes the user's position once location permission checks out. It publishes the state with
 * isLoading set, asks for a high-accuracy current location and stores any coordinates it gets,
 * notifying the view model. It then publishes the state with isLoading cleared.
 */
package app.orderdetails

import app.context.ContextProvider
import ru.selvotec.feature_location_api.provider.LocationProvider

suspend fun LocationUpdateCoroutine(viewModel: OrderDetailsViewModel, provider: ContextProvider) {
    if (!viewModel.checkLocationPermission(provider)) return
    val key = viewModel.stateKey
    val loadingState = viewModel.stateFor(key)
    viewModel.states[key] = loadingState.copy(isLoading = true)
    viewModel.publishState(provider)
    val locationSource = viewModel.locationProvider as LocationProvider.Provider
    val location = locationSource.getCurrentLocation(viewModel.highAccuracyLocationRequest)
    if (location != null) {
        viewModel.userLat = location.latitude
        viewModel.userLon = location.longitude
        viewModel.onLocationReceived(provider)
    }
    // Re-read instead of reusing loadingState, because onLocationReceived may have replaced the
    // entry under this key.
    val loadedState = viewModel.stateFor(key)
    viewModel.states[key] = loadedState.copy(isLoading = false)
    viewModel.publishState(provider)
}
