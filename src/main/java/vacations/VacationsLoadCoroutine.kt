package vacations

import app.context.ContextProvider
import ru.selvotec.core.presentation.model.LoadingState

suspend fun ContextProvider.loadVacations(vacations: VacationsViewModel, loadingState: LoadingState) {
    // A call made while a poll is running returns without resetting anything.
    if (vacations.isLoading) return

    reduce { copy(loadingState = loadingState) }
    // load 1st page and list in cycle
    vacations.pageRequestsCount = 0
    // Cleared so that paging starts again from page 1 with nothing left to append to.
    vacations.vacations = emptyList()
    vacations.pendingVacations = emptyList()
    vacations.requestsCount = 0
    vacations.pollVacations()
    val data = vacations.combineVacations()

    reduce { copy(vacations = data) }
}
