/*
 * Fetches the server's list of home module names and converts it to HomeModuleType constants in
 * the order received; duplicates are kept.
 */
package app.home.modules

import app.config.CacheDao
import ru.selvotec.feature_home.domain.model.HomeModuleType

internal class HomeModuleTypesLoader(
    private val repository: CacheDao<HomeModulesApi>,
) {

    // Type names without a matching HomeModuleType become UNKNOWN and are dropped.
    suspend fun load(): List<HomeModuleType> {
        return repository.api.fetchModuleTypes()
            .data
            .modules
            .map { valueRef ->
                HomeModuleType.values()
                    .firstOrNull {
                        // Exact string match against each constant's value; the first declared
                        // match wins.
                        it.value == valueRef
                    }
                    ?: HomeModuleType.UNKNOWN
            }
            .filter { it != HomeModuleType.UNKNOWN }
    }
}
