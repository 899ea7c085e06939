package app.dictionary

import app.config.CacheDao
import dictionary.DictionaryMapper
import menu2.DictionaryModel

/** A loaded dictionary, as DictionaryLoader gives it (DictionaryMapper's model). */
typealias DictionaryCacheEntity = DictionaryModel

/** The dictionaries' mapper, that AppComponent.dictionaryRepository puts beside the API. */
internal val CacheDao<*>.mapper: DictionaryMapper get() = secondary as DictionaryMapper
