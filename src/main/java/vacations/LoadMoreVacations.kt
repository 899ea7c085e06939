package vacations

import app.context.ContextProvider
import app.context.SimpleContext
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The vacations list's next page, as its scroll listener asks for it (PaginationScrollListener's
 * default kind): none while a load runs; else one more page ([VacationsViewModel.pollVacations])
 * and the list shown again with it, without the reset that a first load makes ([loadVacations]).
 */
class LoadMoreVacations(
    private val vacations: VacationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        if (vacations.isLoading) return
        vacations.pollVacations()
        val data = vacations.combineVacations()
        context.reduce { PaymentState.copy((it as SimpleContext<*>).state as PaymentState, null, data, data.isEmpty(), LoadingState.LOADED, 1) }
    }
}
