package app.sync2

import app.dispatch2.SigningInfoRepository
import app.documents.BalanceRepository
import app.documents.state.DocumentsInfoModel
import app.result.DataResult

/** The document groups screen's state, under the name its view model gives it. */
typealias PendingDocumentCountState = DocumentGroupsState

/** Ends a load: the groups' state is LOADED again (DocumentGroupsReducer's shared reducer). */
val EmptyStateMarker = DocumentGroupsReducer.INSTANCE

/**
 * The document counts by group from the signing info repository that the interactor wraps
 * (AppComponent.createTicketRepository); a thrown error comes back as a Failure. The counts are
 * asked for on every call, so [refresh] changes nothing here.
 */
suspend fun BalanceRepository.load(@Suppress("UNUSED_PARAMETER") refresh: Boolean): DataResult<DocumentsInfoModel> =
    execute { (repository as SigningInfoRepository).loadCounts() }

/** After a pull to refresh the identification status that the screen's base shows is asked for again. */
internal suspend fun PendingDocumentCountViewModel.onRefreshed() = processResult()
