package app.bank

import app.config.CacheDao
import cache.DictionaryCache
import coroutines.withDispatcher
import app.dictionary.DictionaryLoader
import menu2.DictionaryModel
import wallet.DictionaryApi

/**
 * The wallet's dictionaries (AppComponent.dictionaryRepository: the dictionaries API, its mapper and
 * the shared DictionaryCache), as DictionaryLoader loads them; the cached list is kept until
 * [forceRefresh].
 */
suspend fun CacheDao<DictionaryApi>.getDictionaries(forceRefresh: Boolean): List<DictionaryModel> =
    withDispatcher((options as DictionaryCache).dictionaries, forceRefresh) { DictionaryLoader(this).load() }
