package app.bank

import app.config.CacheDao
import cache.DictionaryCache
import coroutines.withDispatcher
import dictionary.DictionaryMapper
import menu2.DictionaryModel
import wallet.DictionaryApi

/**
 * The wallet's dictionaries (AppComponent.dictionaryRepository: the dictionaries API, its mapper and
 * the shared DictionaryCache), each map of the answer flattened into one list; the cached list is
 * kept until [forceRefresh].
 */
suspend fun CacheDao<DictionaryApi>.getDictionaries(forceRefresh: Boolean): List<DictionaryModel> =
    withDispatcher((options as DictionaryCache).dictionaries, forceRefresh) {
        api.fetchDictionaries().data.flatMap { it.values }.map((secondary as DictionaryMapper)::map)
    }
