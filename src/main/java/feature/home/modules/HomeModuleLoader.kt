/*
 * Declares a home-module loader: canHandle tells whether it serves a module type, and the
 * suspending load returns that module's LoadResult, either Success or Failure.
 */
package feature.home.modules

import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

interface HomeModuleLoader {
    fun canHandle(moduleType: HomeModuleType): Boolean

    suspend fun load(info: HomeModuleLoadInfo, action: HomeModuleRequester.Action): LoadResult
}
