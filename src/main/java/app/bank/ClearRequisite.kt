/*
 * Clears one requisite by its id through the repository's requisites source, running the call on
 * the IO dispatcher.
 */
package app.bank

import app.documents.BalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearRequisite(
    private val partners: BalanceRepository,
    private val requisiteId: Long,
) {

    suspend fun clear() {
        withContext(Dispatchers.IO) {
            partners.requisites.clearRequisite(requisiteId)
        }
    }
}
