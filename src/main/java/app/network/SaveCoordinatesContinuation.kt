/*
 * Looks up the city at the given coordinates through the holder's address repository and returns
 * whatever that lookup returns.
 */
package app.network

import circuit.breaker.CacheHolder
import ru.selvotec.core.domain.entity.CoordinatesModel

suspend fun SaveCoordinatesContinuation(repository: CacheHolder, coordinates: CoordinatesModel) =
        repository.addressRepository.findCityByCoordinates(coordinates)
