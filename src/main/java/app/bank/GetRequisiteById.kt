/*
 * Resolves one requisite by id and fails with IllegalStateException when none is found.
 */
package app.bank

import app.documents.BalanceRepository
import requisites.RequisiteModel

class GetRequisiteById(
    private val dictionaries: BalanceRepository,
    private val requisiteId: Long,
) {

    suspend fun get(): RequisiteModel {
        // Load runs with false first and is retried with true only when that returns null.
        return dictionaries.load(false, requisiteId)
            ?: dictionaries.load(true, requisiteId)
            ?: error("Unable to get requisite with id $requisiteId")
    }
}
