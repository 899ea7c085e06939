/*
 * Reloads requisites with the stored refresh flag, running on the caller's dispatcher.
 */
package app.bank

import app.documents.BalanceRepository

class RefreshBanks(
    private val partners: BalanceRepository,
    private val forceRefresh: Boolean,
) {

    suspend fun refresh() = partners.requisites.loadRequisites(forceRefresh)
}
