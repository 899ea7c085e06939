/*
 * Marks a workplace as selected in state, waits 200 ms, then finds it by id among the state's
 * items and posts it in a selection event; first throws if no item matches.
 */
package app.workplace

import app.context.ContextProvider
import kotlinx.coroutines.delay
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel

class WorkplaceSelector(
    private val workplaceId: String,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider): Unit = with(context) {
        reduce { copy(selectedWorkplaceId = workplaceId) }
        delay(200)
        val selectedWorkplace = (getState().items as List<WorkplaceModel>).first { it.id == workplaceId }
        postSideEffect(WorkplaceSelected(selectedWorkplace))
        Unit
    }
}
