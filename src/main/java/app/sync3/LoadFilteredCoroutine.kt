/*
 * Loads a filtered page by passing the cached repository, items, page number and filter text to
 * CoroutineLaunchers.withContext on the background dispatcher with a TemplatesPageContinuation.
 */
package app.sync3

import app.resources.CoroutineLaunchers
import app.statements2.TemplatesPageContinuation
import balances.fetch.MaskParts
import circuit.breaker.CacheHolder
import di.AppDispatchers

class LoadFilteredCoroutine(
    private val holder: CacheHolder,
    private val items: List<*>,
    private val page: Int,
    private val filter: String
) {
    suspend fun loadFiltered(): Any? {
        // The cast throws if the holder's value is not a MaskParts.
        val repository = holder.value as MaskParts
        return CoroutineLaunchers.withContext(
            AppDispatchers.background,
            TemplatesPageContinuation(repository, items, page, filter, null)
        )
    }
}
