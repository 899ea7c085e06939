/*
 * Calls repository.loadCounts and returns its result unchanged.
 */
package app.dispatch2

class SignatureSyncTask(private val repository: SigningInfoRepository){
    suspend operator fun invoke() = repository.loadCounts()
}
