/*
 * Loads one item by id by passing the cached repository, the id and the background dispatcher to
 * CoroutineLaunchers.withContext with a TemplatePlaceholderContinuation.
 */
package app.sync3

import app.resources.CoroutineLaunchers
import app.statements2.TemplatePlaceholderContinuation
import balances.fetch.MaskParts
import circuit.breaker.CacheHolder
import di.AppDispatchers

class LoadByIdCoroutine(
    private val holder: CacheHolder,
    private val id: String
) {
    suspend fun loadById(): Any? {
        // The cast fails with an exception if the cached value is not a MaskParts.
        val repository = holder.value as MaskParts
        return CoroutineLaunchers.withContext(
            AppDispatchers.background,
            TemplatePlaceholderContinuation(repository, id, null)
        )
    }
}
