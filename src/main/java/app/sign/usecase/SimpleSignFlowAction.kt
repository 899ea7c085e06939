package app.sign.usecase

import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutines.LoadModulesOnDispatcher
import app.coroutines.MoreModulesRepository

/**
 * Действие загрузки модулей из репозитория в контексте диспетчера
 */
class SimpleSignFlowAction(
    private val holder: CacheHolder,
    private val enabled: Boolean,
) {

    /**
     * выполняет загрузку модулей и возвращает её результат
     */
    suspend operator fun invoke(): Any? {
        // Unchecked cast: throws ClassCastException if itemMarker holds another type.
        val cache = holder.itemMarker as MoreModulesRepository
        // Loading runs on the dispatcher held in di.n0_2.c, not the caller's context.
        return withContext(Dispatchers.IO) {
            LoadModulesOnDispatcher(cache, enabled).invoke()
        }
    }
}
