package app.location

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Подписывается на обновления местоположения и держит канал открытым до его закрытия.
 */
internal class LocationUpdatesCollector(
    private val client: LocationRepository.Client,
    private val requestFactory: LocationRepository.RequestFactory,
    private val settings: LocationSettings,
) {
    /**
     * Suspends until the producer channel closes; updates are delivered on the main looper to the
     * callback bound to this scope.
     */
    suspend fun collect(scope: ProducerScope<LocationState>) {
        val callback = LocationChannelCallback(scope)
        val request: LocationRequest = requestFactory.create(settings)
        val looper: Looper = Looper.getMainLooper()
        val task = client.requestLocationUpdates(
            request = request,
            callback = callback,
            looper = looper
        )
        // Both success and failure of the registration task attach a cancel listener to the scope.
        task.addOnSuccessListener(LocationCancelListener(scope))
        task.addOnFailureListener(LocationCancelListener(scope))
        // Unregistering the same callback instance on close stops updates once the channel is
        // closed or cancelled.
        scope.awaitClose { client.removeLocationUpdates(callback) }
    }
}
