/*
 * Publishes the caller's loading state, then loads the summary and the first page of applications
 * in parallel. It calls showContent only after both finish, and does nothing while isLoading is
 * set.
 */
package app.state.reducers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState

internal suspend fun ApplicationsViewModel.signAgreementAndHandleResult(
    syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>,
    loadingState: LoadingState
) {
    if (isLoading) {
        return
    }
    syntax.reduce { state.copy(loadingState = loadingState) }
    // Summary and the first page of applications are loaded in parallel
    listOf(
        viewModelScope.async { loadSummary() },
        viewModelScope.async {
            // Clears the paging markers before loadApplications runs, so that call sees no
            // previously loaded page.
            lastLoadedPage = null
            isLastPageLoaded = false
            loadApplications()
        }
    ).awaitAll()
    showContent(syntax)
}
