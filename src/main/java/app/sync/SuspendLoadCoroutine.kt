/*
 * Loads the workplaces for a key on the IO dispatcher by running WorkplaceLoader over the holder's
 * repository and returns the result as Any.
 */
package app.sync

import app.dispatch2.SignKeyRepository
import app.workplaces.mapping.WorkplaceLoader
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuspendLoadCoroutine(
    private val holder: CacheHolder,
    private val key: String,
) {
    /** The agent [key]'s workplaces, loaded on the IO dispatcher. */
    suspend operator fun invoke(): Any = withContext(Dispatchers.IO) {
        // The holder's repository must be a SignKeyRepository, since the cast happens before the
        // loader is built.
        WorkplaceLoader(holder.repository as SignKeyRepository)(key)
    }
}
