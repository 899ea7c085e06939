/*
 * Fetches one page of acts with a status, maps them, and wraps them with last page and total.
 */
package app.acts.repository

import app.error.MetaInfoWrapper

suspend fun ActsRepository.fetchActsPage(
    status: String,
    page: Int
): MetaInfoWrapper {
    val items = api.getContractorActs(status = status, page = page)
    // A null item list becomes an empty list.
    val list = items.items?.map { actMapper.map(it) } ?: emptyList()
    val meta = items.meta!!
    return MetaInfoWrapper(meta.lastPage!!, meta.total!!, list)
}
