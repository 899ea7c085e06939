/*
 * Calls fetchBalances on the store's API and maps each returned item through the store's mapper,
 * so an empty items list gives an empty result.
 */
package balances.fetch

import ru.selvotec.feature_balances_api.domain.model.BalanceModel

/** Загружает и маппит список балансов из [BalanceStore]. */
class BalanceListLoader(private val store: BalanceStore) {
    suspend fun load() : List<BalanceModel> {
        val resp = store.getApi().fetchBalances().items
        val mapper = store.getMapper()
        return resp.map { mapper.map(it) }
    }
}
