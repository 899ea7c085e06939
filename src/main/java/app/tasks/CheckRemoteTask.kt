package app.tasks

import balances.fetch.BalanceListLoader
import balances.fetch.MaskParts
import circuit.breaker.CacheHolder
import ru.selvotec.feature_balances_api.domain.model.BalanceModel

/**
 * The user's balances, loaded anew through the balances repository that [holder] wraps (the wallet
 * API with its balance mapper, AppComponent.createEditorJsService); run by the holder's execute.
 */
class CheckRemoteTask(private val holder: CacheHolder) : suspend () -> List<BalanceModel> {
    override suspend fun invoke(): List<BalanceModel> = BalanceListLoader(holder.dependency as MaskParts).load()
}
