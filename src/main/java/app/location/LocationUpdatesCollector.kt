package app.location

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Подписывается на обновления местоположения и держит канал открытым до его закрытия.
 */
internal class LocationUpdatesCollector(
    private val client: FusedLocationProviderClient,
    private val request: LocationRequest,
) {
    /**
     * Suspends until the producer channel closes; updates are delivered on the main looper to the
     * callback bound to this scope.
     */
    suspend fun collect(scope: ProducerScope<Location>) {
        val callback = LocationChannelCallback(scope)
        val looper: Looper = Looper.getMainLooper()
        val task = client.requestLocationUpdates(
            request,
            callback,
            looper
        )
        // A cancelled or failed registration task cancels the scope.
        task.addOnCanceledListener(LocationCancelListener(scope))
        task.addOnFailureListener(LocationCancelListener(scope))
        // Unregistering the same callback instance on close stops updates once the channel is
        // closed or cancelled.
        scope.awaitClose { client.removeLocationUpdates(callback) }
    }
}

/** The fixes for [request] while the flow is collected (LocationRepository.locationUpdates). */
fun locationUpdates(client: FusedLocationProviderClient, request: LocationRequest): Flow<Location> =
    callbackFlow { LocationUpdatesCollector(client, request).collect(this) }
