package app.bank

import app.documents.BalanceRepository
import ru.selvotec.core.domain.entity.BankModel

/**
 * Searches the "sbp_banks" dictionary by name; a missing dictionary yields an empty list.
 */
class SearchBanks(
    private val partners: BalanceRepository,
    private val activeOnly: Boolean,
    private val bankName: String?,
) {

    suspend fun search(): List<BankModel> {
        val banks = partners.dictionaries.getDictionaries(activeOnly)
            .firstOrNull { it.id == "sbp_banks" }
            ?.items
        return (banks ?: emptyList())
            .let {
                // A null or blank name disables filtering; otherwise the trimmed name is matched
                // case-insensitively as a substring, so " sber " matches "Sberbank".
                val validBankName = (bankName ?: "").trim()
                if (validBankName.isNotEmpty()) {
                    it.filter {
                        it.name.contains(validBankName, true)
                    }
                } else {
                    it
                }
            }
            .map {
                // Dictionary items have no separate code, so the id is used for both id and code.
                BankModel(
                    id = it.id,
                    code = it.id,
                    name = it.name,
                )
            }
    }
}
