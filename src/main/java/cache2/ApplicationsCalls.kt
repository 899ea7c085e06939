package cache2

import app.banner.BannerModel
import app.config.CacheDao
import cacheapi.CacheApi

/*
 * The payment requests' calls that ClearCacheCoroutine and LoadByIdCoroutine make on the applications
 * API's dao, under the names their lines give them.
 */

/** The warning over the payment requests about the balance, null when the server sends none. */
suspend fun CacheDao<*>.clear(): BannerModel? = (api as CacheApi).getBalanceInfo().message?.let { BannerModel(it) }

/** One page of the payment requests of all balances from [cursor] on (null: the first page). */
suspend fun CacheDao<*>.getByKey(cursor: Long?) = getRange(cursor, null)
