/*
 * Broadcasts document-count sync requests, each a document type paired with a force-refresh flag.
 */
package app.payment.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester.DocumentType

object DocumentCountSync {
    @JvmField
    val requests = MutableSharedFlow<Pair<DocumentType, Boolean>>()

    @JvmStatic
    suspend fun sendRequest(type: DocumentType, forceRefresh: Boolean) {
        // With no replay or buffer, an emit made while nothing collects is lost; otherwise emit
        // suspends until every subscriber takes it.
        requests.emit(Pair(type, forceRefresh))
    }

    suspend fun syncAll(forceRefresh: Boolean) {
        for (type in DocumentType.values()) {
            requests.emit(Pair(type, forceRefresh))
        }
    }
}
