package vacations

import app.context.ContextProvider

/** The vacations list's next page, as its scroll listener asks for it (PaginationScrollListener's default kind). */
class LoadMoreVacations(
    private val vacations: VacationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = LoadVacationsCoroutine(vacations)(context)
}
