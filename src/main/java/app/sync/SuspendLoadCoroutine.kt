package app.sync

import app.workplaces.mapping.WorkplaceLoader
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuspendLoadCoroutine(
    private val holder: CacheHolder,
    private val key: String,
) {
    /**
     * Builds the loader on the IO dispatcher; the created object itself is returned as the result,
     * typed as Any.
     */
    suspend operator fun invoke(): Any = withContext(Dispatchers.IO) {
        WorkplaceLoader(holder.repository, key)
    }
}
