/*
 * Streams location updates from the view model's provider, drops repeated fixes and maps them to
 * user locations. Each one is handed to a collector bound to the state scope.
 */
package app.actions

import app.context.ContextProvider
import app.location.LocationCollector
import app.location.distinctLocations
import app.location.toUserLocations
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.feature_location_api.provider.LocationProvider

class LocationCollectContinuation(private val viewModel: OrdersMapViewModel, private val scope: ContextProvider) {
    suspend operator fun invoke(work: CoroutineScope) {
        val provider = viewModel.locationProvider as LocationProvider.Provider
        // Collecting suspends until the flow ends or the enclosing job is cancelled.
        provider.locationUpdates(viewModel.locationRequest)
            .distinctLocations()
            .toUserLocations()
            .collect(LocationCollector(scope))
    }
}
