package app.profile

import app.payment.ui.DocumentCountSync

/**
 * The sync that SetFlagAction runs after the profile's reload: the pending document counts of every
 * kind asked for again (DocumentCountSync.syncAll, the PendingDocumentCountSyncRequester's requests).
 */
internal val ProfileViewModel.syncRepository get() = DocumentCountSync

internal suspend fun DocumentCountSync.sync(fullRefresh: Boolean) = syncAll(fullRefresh)
