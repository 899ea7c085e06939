/*
 * Builds a LoadModulesBlock for the repository and passes its invoke reference, the repository
 * cache's adapter and the forceRefresh flag to withDispatcher, returning that call's result.
 * Because invoke extends CoroutineScope, it can only be called with a scope receiver.
 */
package app.coroutines

import coroutines.withDispatcher
import kotlinx.coroutines.CoroutineScope as WorkScope

class LoadModulesOnDispatcher(
    private val repository: MoreModulesRepository,
    private val forceRefresh: Boolean,
) {

    suspend operator fun WorkScope.invoke(): Any? {
        val dispatcher = repository.cache.adapter
        val loadModulesBlock = LoadModulesBlock(repository)
        // Runs the module loading on the repository's dispatcher
        return withDispatcher(dispatcher, forceRefresh, loadModulesBlock::invoke)
    }
}
