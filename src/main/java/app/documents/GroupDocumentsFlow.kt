/*
 * Builds the paged list store for one document group by pairing a paging source with an interactor
 * holder over the same BalanceRepository. The source combines the group, the signing repository's
 * documents and the current profile id.
 */
package app.documents

import app.dispatch2.SigningInfoRepository
import continuation.InteractorHolder
import documentsdata.DocumentsRepositoryImpl
import app.data.paging.PagedListStore
import profiledata.ProfileRepository
import profileutils.requireProfile
import ru.selvotec.core.domain.entity.DocumentGroup

class GroupDocumentsFlow(
    private val repository: BalanceRepository,
    private val group: DocumentGroup
) : suspend () -> PagedListStore {

    override suspend fun invoke(): PagedListStore {
        // Fails with IllegalStateException before any paging is set up when no profile is present.
        val profileId =
            (repository.profileRepo as ProfileRepository).requireProfile()
                ?: error("ProfileId can not be null")

        val pagingSource = DocumentGroupBundle(group, (repository.repository as SigningInfoRepository).documents(), profileId)
        return PagedListStore(pagingSource, InteractorHolder(repository))
    }
}
