/*
 * Fetches all dictionaries, flattens every response item's values into one list and maps each to a
 * cache entity.
 */
package app.dictionary

import app.config.CacheDao
import wallet.DictionaryApi

internal class DictionaryLoader(
    private val dictionarySource: CacheDao<DictionaryApi>,
) {
    suspend fun load(): List<DictionaryCacheEntity> {
        return dictionarySource.api.fetchDictionaries().data
            .flatMap { it.values }
            .map { dictionarySource.mapper.map(it) }
    }
}
