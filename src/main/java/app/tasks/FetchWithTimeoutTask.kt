package app.tasks

import balances.fetch.ItemFetcher
import balances.fetch.MaskParts
import circuit.breaker.CacheHolder
import ru.selvotec.feature_balances_api.domain.model.BalanceModel

/**
 * The balance [balanceId], loaded anew through the balances repository that [holder] wraps (the
 * wallet API with its balance mapper, AppComponent.createEditorJsService); run by the holder.
 */
class FetchWithTimeoutTask(private val holder: CacheHolder, private val balanceId: Long) : suspend () -> BalanceModel {
    override suspend fun invoke(): BalanceModel = ItemFetcher(holder.dependency as MaskParts, balanceId).fetch()
}
