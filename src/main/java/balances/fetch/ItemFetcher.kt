/*
 * Loads one balance by the id fixed at construction and maps the response's wrapped item with the
 * store's mapper.
 */
package balances.fetch

import ru.selvotec.feature_balances_api.domain.model.BalanceModel

/** Собирает модель баланса по id из [BalanceStore]. */
class ItemFetcher(private val store: BalanceStore, private val itemId: Long) {
    suspend fun fetch(): BalanceModel {
        val mapper = store.getMapper()
        val item = store.getApi().fetchBalanceById(itemId)
        return mapper.map(item.item)
    }
}
