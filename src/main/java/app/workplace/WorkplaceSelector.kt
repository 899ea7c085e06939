package app.workplace

import app.context.ContextProvider
import kotlinx.coroutines.delay

class WorkplaceSelector(
    private val workplaceId: String,
) {
    suspend fun ContextProvider.invoke() {
        reduce { copy(selectedWorkplaceId = workplaceId) }
        // Waits 200 ms after marking the selection and before emitting the effect.
        delay(200)
        // Throws if items is null or holds no workplace with this id.
        val selectedWorkplace = getState().items!!.first { it.id == workplaceId }
        postSideEffect(WorkplaceSelected(selectedWorkplace))
    }
}
