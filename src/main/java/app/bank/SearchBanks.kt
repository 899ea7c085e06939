/*
 * Searches the sbp_banks dictionary, keeping options whose titles contain the name, ignoring case,
 * and mapping each option to a BankModel.
 */
package app.bank

import app.documents.BalanceRepository
import menu2.DictionaryOptionModel
import ru.selvotec.core.domain.entity.BankModel

class SearchBanks(
    private val partners: BalanceRepository,
    private val activeOnly: Boolean,
    private val bankName: String?,
) {

    suspend fun search(): List<BankModel> {
        // No matching dictionary or null options gives an empty list.
        val banks = partners.dictionaries.getDictionaries(activeOnly)
            .firstOrNull { it.name == "sbp_banks" }
            ?.options as List<DictionaryOptionModel>?
        return (banks ?: emptyList())
            .let {
                // A null or blank name skips filtering.
                val validBankName = (bankName ?: "").trim()
                if (validBankName.isNotEmpty()) {
                    it.filter {
                        it.title.contains(validBankName, true)
                    }
                } else {
                    it
                }
            }
            .map {
                // The option value fills both id and bik.
                BankModel(
                    id = it.value,
                    bik = it.value,
                    name = it.title,
                )
            }
    }
}
