/*
 * Fetches a single bank by its code from the repository's requisites source, on the IO dispatcher.
 */
package app.bank

import app.documents.BalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBankByCode(
    private val partners: BalanceRepository,
    private val bankCode: String,
) {

    suspend fun fetch() = withContext(Dispatchers.IO) {
        partners.requisites.fetchBank(bankCode)
    }
}
