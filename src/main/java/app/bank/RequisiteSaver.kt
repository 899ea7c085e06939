/*
 * Creates a requisite from a CreateRequisite value on the IO dispatcher and returns the resulting
 * RequisiteModel.
 */
package app.bank

import app.documents.BalanceRepository
import requisites.RequisiteModel
import requisites.CreateRequisite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequisiteSaver(
    private val partners: BalanceRepository,
    private val requisite: CreateRequisite,
) {

    suspend fun save(): RequisiteModel {
        return withContext(Dispatchers.IO) {
            // Arguments are positional, so their order here must match the createRequisite
            // parameter order.
            partners.requisites.createRequisite(
                requisite.type,
                requisite.accountNumber,
                requisite.bik,
                requisite.corrAccount,
                requisite.swift,
                requisite.isDefault,
                requisite.typeId,
                requisite.holderName,
                requisite.details,
            )
        }
    }
}
