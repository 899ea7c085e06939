package feature.home.modules

import app.home.LoadModulesCoroutine
import app.result.DataResult
import app.result.Success
import circuit.breaker.CacheHolder
import java.util.Collections
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

class HomeModuleCoordinator(
    private val source: CacheHolder,
    private val moduleRequesters: Set<HomeModuleLoader>,
) {
    /**
     * Loaders run in parallel and all update this list, so access is synchronized.
     */
    private val modules = Collections.synchronizedList(mutableListOf<HomeModuleLoadInfo>())

    suspend fun applyResult(
        loader: HomeModuleLoader,
        module: HomeModuleLoadInfo,
        action: HomeModuleRequester.Action,
        onFailure: suspend () -> Unit,
        onFinished: suspend (List<HomeModuleLoadInfo>) -> Unit,
    ) {
        val res = loader.load(
            info = module,
            action = action,
        )
        // A failed load signals onFailure before the list is updated; success does not call it
        // here.
        if (res is LoadResult.Failure) {
            onFailure()
        }
        val snapshot = synchronized(modules) {
            val index = modules.indexOfFirst { mm ->
                mm.moduleType == module.moduleType
            }
            // A failed load keeps the previous module state in the list
            if (index >= 0) {
                // The entry is replaced at its position, so the list keeps its order.
                val existingModule = modules[index]
                var newModule = existingModule
                if (res is LoadResult.Success) {
                    newModule = HomeModuleLoadInfo(
                        newModule.moduleType,
                        res,
                    )
                }
                modules[index] = newModule
                modules.toList()
            } else {
                null
            }
        }
        if (snapshot != null) {
            onFinished(snapshot)
        }
    }

    suspend fun loadModules(
        onFinished: suspend (List<HomeModuleLoadInfo>) -> Unit,
        onFailure: suspend () -> Unit,
        action: HomeModuleRequester.Action
    ) {
        val res = source.execute { LoadModulesCoroutine(source).run() }
        if (res is Success) {
            // Modules already known keep their previous value, so a refresh starts from the last
            // loaded state.
            val newModules = (res.value as List<HomeModuleType>).map { type ->
                modules.find {
                    it.moduleType == type
                } ?: HomeModuleLoadInfo(
                    type,
                    null,
                )
            }
            modules.clear()
            modules.addAll(newModules)
            onFinished(newModules)
            // Each module is loaded in parallel by the first loader that can handle its type
            coroutineScope {
                newModules.map { module ->
                    async {
                        val loader = moduleRequesters.firstOrNull { it.canHandle(module.moduleType) }
                            ?: return@async null
                        applyResult(loader, module, action, onFailure, onFinished)
                    }
                }.awaitAll()
            }
        } else {
            // If the module list cannot be fetched, the existing modules stay unchanged and only
            // onFailure is signalled.
            onFailure()
        }
    }
}
