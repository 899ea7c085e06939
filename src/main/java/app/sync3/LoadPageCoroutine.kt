/*
 * Loads one page of statement groups by passing the cached value, typed as SignDependencies, and
 * the page index to CoroutineLaunchers.withContext on the background dispatcher.
 */
package app.sync3

import app.resources.CoroutineLaunchers
import app.statements2.StatementGroupsPageContinuation
import circuit.breaker.CacheHolder
import di.AppDispatchers
import sign.SignDependencies

class LoadPageCoroutine(
    private val holder: CacheHolder,
    private val pageIndex: Int
) {
    suspend fun loadPage(): Any? {
        // The cast throws if the holder holds any other type.
        val repository = holder.value as SignDependencies
        return CoroutineLaunchers.withContext(
            AppDispatchers.background,
            StatementGroupsPageContinuation(repository, pageIndex, null)
        )
    }
}
