/*
 * Finds the active-history application whose id matches the chosen item and emits
 * ApplicationOpened for it.
 */
package app.home.viewmodel

import app.context.ContextProvider
import app.items.ApplicationItem
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel

class ApplicationLookup(
    private val viewModel: HomeViewModel,
    private val application: ApplicationItem
) {

    suspend fun lookup(context: ContextProvider) {
        // A null wrapper, a null list or no matching id all make error() throw an
        // IllegalStateException, so nothing is emitted.
        val selectedApplication = viewModel.applicationsWrapper?.applications?.firstOrNull { selected ->
            (selected as ApplicationModel).id == application.itemId
        } ?: error("application can not be null")
        context.emit(ApplicationOpened(selectedApplication as ApplicationModel))
    }
}
