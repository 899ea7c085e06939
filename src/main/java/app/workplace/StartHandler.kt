/*
 * Turns on the loading flag, then hands checkUnauthorized a ResultHandler that loads the
 * workplaces.
 */
package app.workplace

import app.context.ContextProvider

class StartHandler(
    private val viewModel: WorkplacesViewModel,
) {
    suspend fun ContextProvider.invoke() {
        reduce { copy(showLoading = true) }
        viewModel.checkUnauthorized(false, ResultHandler(viewModel, false))
    }
}
