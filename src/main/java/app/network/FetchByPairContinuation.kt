/*
 * Searches streets matching query within the given city through the holder's address repository.
 */
package app.network

import circuit.breaker.CacheHolder

suspend fun FetchByPairContinuation(repository: CacheHolder, query: String, cityId: String) =
        repository.addressRepository.searchStreets(query, cityId)
