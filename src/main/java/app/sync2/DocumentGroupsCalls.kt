package app.sync2

import app.documents.BalanceLoader
import app.documents.BalanceRepository
import app.documents.state.DocumentsInfoModel
import app.result.DataResult

/** The document groups screen's state, under the name its view model gives it. */
typealias PendingDocumentCountState = DocumentGroupsState

/** Ends a load: the groups' state is LOADED again (DocumentGroupsReducer's shared reducer). */
val EmptyStateMarker = DocumentGroupsReducer.INSTANCE

/**
 * The document counts by group (BalanceLoader: kept in the signing cache until [refresh] asks for
 * them anew); a thrown error comes back as a Failure.
 */
suspend fun BalanceRepository.load(refresh: Boolean): DataResult<DocumentsInfoModel> =
    execute { BalanceLoader(this, refresh)() as DocumentsInfoModel }

/** After a pull to refresh the identification status that the screen's base shows is asked for again. */
internal suspend fun PendingDocumentCountViewModel.onRefreshed() = processResult()
