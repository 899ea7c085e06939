/*
 * Loads banks through the repository's requisites source on the IO dispatcher, passing along the
 * stored refresh flag and bank name.
 */
package app.bank

import app.documents.BalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BankListLoader(
    private val partners: BalanceRepository,
    private val forceRefresh: Boolean,
    private val bankName: String,
) {
    suspend fun load() = withContext(Dispatchers.IO) {
        partners.requisites.loadBanks(forceRefresh, bankName)
    }
}
