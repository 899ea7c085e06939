/*
 * Searches banks by query and converts each result into a BankModel, turning its numeric id into a
 * string.
 */
package requisites

import ru.selvotec.core.domain.entity.BankModel

class SearchBanks(
    private val repository: AppState,
    private val query: String,
) {
    suspend operator fun invoke(): List<BankModel> = with(repository) {
        bankApi.searchBanks(query).items.orEmpty().map { BankModel(it.id.toString(), it.bik, it.name) }
    }
}
