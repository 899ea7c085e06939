/*
 * Stores the loaded home modules on the view model and takes the active-history module's value as
 * its applications wrapper. It then asks the view model to reduce its state.
 */
package app.home.viewmodel

import app.context.ContextProvider
import app.home.model.ActivityHistoryModuleModel
import feature.home.modules.HomeModuleLoadInfo
import ru.selvotec.feature_home.domain.model.HomeModuleType

class HistoryModuleFinder(
    private val viewModel: HomeViewModel,
    private val context: ContextProvider
) {

    suspend fun find(applications: List<HomeModuleLoadInfo>) {
        viewModel.applications = applications
        // If no module has type ACTIVE_HISTORY, the wrapper becomes null, and ApplicationLookup
        // then fails with an error.
        viewModel.applicationsWrapper = viewModel.applications.find { moduleInfo ->
            moduleInfo.moduleType == HomeModuleType.ACTIVE_HISTORY
        }?.getValue() as ActivityHistoryModuleModel?
        viewModel.reduceState(context)
    }
}
