package app.network

import circuit.breaker.CacheHolder

/**
 * Street search is scoped to the city given by cityId.
 */
suspend fun FetchByPairContinuation(repository: CacheHolder, cityId: String, query: String) =
        repository.addressRepository.searchStreets(cityId, query)
