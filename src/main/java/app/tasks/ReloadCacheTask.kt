package app.tasks

import balances.fetch.BalanceListLoader
import balances.fetch.MaskParts
import circuit.breaker.CacheHolder
import ru.selvotec.feature_balances_api.domain.model.BalanceModel

/**
 * The balance list module's refresh: every balance again from the balances API that [source] wraps
 * (AppComponent.createEditorJsService). [completion] is the caller's continuation slot, left null.
 */
class ReloadCacheTask(
    private val source: CacheHolder,
    @Suppress("unused") private val completion: Any?,
) : suspend () -> List<BalanceModel> {
    override suspend fun invoke(): List<BalanceModel> = BalanceListLoader(source.dependency as MaskParts).load()
}
