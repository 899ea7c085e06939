package vacations

import app.context.ContextProvider
import ru.selvotec.core.presentation.model.LoadingState
import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.SimpleContext

suspend fun ContextProvider.loadVacations(vacations: VacationsViewModel, loadingState: LoadingState) {
    // A call made while a poll is running returns without resetting anything.
    if (vacations.isLoading) return

    reduce { PaymentState.copy((it as SimpleContext<*>).state as PaymentState, null, null, false, loadingState, 7) }
    // load 1st page and list in cycle
    vacations.pageRequestsCount = 0
    // Cleared so that paging starts again from page 1 with nothing left to append to.
    vacations.vacations = emptyList()
    vacations.pendingVacations = emptyList()
    vacations.requestsCount = 0
    vacations.pollVacations()
    val data = vacations.combineVacations()

    // The loaded list ends the loading, and an empty one shows the hint.
    reduce { PaymentState.copy((it as SimpleContext<*>).state as PaymentState, null, data, data.isEmpty(), LoadingState.LOADED, 1) }
}

/** The load of the list in [loadingState], as DispatchLambda (case 20) launches it: [loadVacations]. */
class VacationsLoadAction(
    private val vacations: VacationsViewModel,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.loadVacations(vacations, loadingState)
}
