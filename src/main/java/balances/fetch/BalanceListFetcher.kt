/*
 * Fetches manual balances from the store's API and maps each item with the store's mapper, keeping
 * the response order.
 */
package balances.fetch

import ru.selvotec.feature_balances_api.domain.model.BalanceModel

class BalanceListFetcher(private val store: BalanceStore) {
    suspend fun fetch() : List<BalanceModel> {
        val resp = store.getApi().fetchManualBalances().items
        val mapper = store.getMapper()
        return resp.map { mapper.map(it) }
    }
}
