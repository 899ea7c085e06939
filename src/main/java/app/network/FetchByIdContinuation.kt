/*
 * Searches cities through the holder's address repository, passing cityId as the argument.
 */
package app.network

import circuit.breaker.CacheHolder

suspend fun FetchByIdContinuation(repository: CacheHolder, cityId: String) =
        repository.addressRepository.searchCities(cityId)
