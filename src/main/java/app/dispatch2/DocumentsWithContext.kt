/*
 * Runs SignatureSyncTask through cachedLoad on the repository's cache store, passing forceRefresh
 * through.
 */
package app.dispatch2

import app.core.cachedLoad

class DocumentsWithContext(
    private val repository: SigningInfoRepository,
    private val forceRefresh: Boolean
){
    suspend operator fun invoke() = cachedLoad(repository.cache.store, forceRefresh) {
        SignatureSyncTask(repository)()
    }
}
