/*
 * Polls one document, emitting every load result into the collector. It first checks cancellation,
 * then loads through the holder's execute with DocumentIdFetch. Every five seconds it reloads
 * until any signature of the current profile has SIGNED status, a load fails, or the coroutine is
 * cancelled.
 */
package app.documents

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import profiledata.ProfileRepository
import profileutils.requireProfile
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SigningStatus

class SignStatusPolling(
    private val repository: BalanceRepository,
    private val groupId: String
) : suspend (FlowCollector<LoadResult>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<LoadResult>) {
        val profileId = (repository.profileRepo as ProfileRepository).requireProfile()
            ?: error("ProfileId can not be null")

        if (!currentCoroutineContext().isActive) return

        var value = repository.execute(DocumentIdFetch(repository, groupId))
        flow.emit(value)
        // Reload every 5 seconds until the profile's signature is signed or loading fails
        while (true) {
            if (value is LoadSuccess) {
                // Assumes a successful load holds a SignDocument; any other type throws
                // ClassCastException.
                val signatures = (value.data as SignDocument).signaturesFor(profileId.id)
                if (signatures.any { it.status == SigningStatus.SIGNED }) break
            }
            // A failed load has already been emitted above, so the collector gets the failure as
            // its last value.
            if (value !is LoadSuccess) break

            delay(5000)

            // After the delay, the loop stops without reloading once the coroutine is no longer
            // active.
            if (!currentCoroutineContext().isActive) break
            value = repository.execute(DocumentIdFetch(repository, groupId))
            flow.emit(value)
        }
    }
}
