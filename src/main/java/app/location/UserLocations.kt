package app.location

import android.location.Location
import app.actions.OrdersMapState
import app.actions.copy
import app.actions.mapSyntax
import app.context.ContextProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.simple.reduce

/** The fixes with a repeated position left out (the same latitude and longitude as the one before). */
fun Flow<Location>.distinctLocations(): Flow<Location> =
    distinctUntilChanged { old, new -> old.latitude == new.latitude && old.longitude == new.longitude }

/** Each fix as the user's position on the orders map (latitude, longitude). */
fun Flow<Location>.toUserLocations(): Flow<Pair<Double, Double>> = map { Pair(it.latitude, it.longitude) }

/** Keeps the orders map's user position (its state's userLocation) at each position collected. */
class LocationCollector(private val scope: ContextProvider) : FlowCollector<Pair<Double, Double>> {
    override suspend fun emit(value: Pair<Double, Double>) {
        scope.mapSyntax().reduce { state.copy(userLocation = value) }
    }
}
