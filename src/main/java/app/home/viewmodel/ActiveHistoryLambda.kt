package app.home.viewmodel

import app.context.ContextProvider
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_home.domain.model.HomeModuleType

/**
 * Pagination trigger for the active history list, guarded so it never fetches while loading or
 * after the last page.
 */
class ActiveHistoryLambda(
    private val owner: HomeViewModel,
) {
    suspend fun invoke(scope: ContextProvider) {
        // Loads the next page only while the history module is shown and a cursor is available
        if ((scope.resolve() as HomeState).loadingState == LoadingState.LOADED &&
            !owner.isLoading &&
            owner.applications.find { it.moduleType == HomeModuleType.ACTIVE_HISTORY } != null &&
            owner.applicationsWrapper?.nextCursor != null
        ) {
            // A null nextCursor means no further page, so fetching stops there.
            owner.fetchApplications(scope)
        }
    }
}
