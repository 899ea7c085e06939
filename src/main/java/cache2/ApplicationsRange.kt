package cache2

import app.applications.ApplicationsWrapperModel
import app.config.CacheDao
import app.ui.misc.CircuitBreakerStateFactory
import cacheapi.CacheApi
import mapper.Mapper

/**
 * One page of the payment requests from [cursor] on (null: the first page), of the balance
 * [balanceId] only (null: of all balances), over the applications API and mapper that
 * AppComponent.createRetrofitService puts in this dao; requests whose theme or operation type the
 * app does not know are left out.
 */
suspend fun CacheDao<*>.getRange(cursor: Long?, balanceId: Long?): ApplicationsWrapperModel {
    val mapper = (secondary as CircuitBreakerStateFactory).delegate as Mapper
    val page = (api as CacheApi).getApplications(cursor, balanceId)
    return ApplicationsWrapperModel(ArrayList(page.items.mapNotNull { mapper.map(it) }), page.meta.nextCursor)
}
