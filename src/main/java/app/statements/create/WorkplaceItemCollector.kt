/*
 * Orbit intent body that posts a NavigatedToWorkplaces side effect only when the item id is the
 * literal WORKPLACE_ITEM_ID. The effect carries the view model's agent and the selected workplace
 * id.
 */
package app.statements.create

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

public class WorkplaceItemCollector(
    private val workplaceItemId: String,
    private val dependencies: StatementTemplateViewModel,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    public override suspend fun invoke(collector: ContextProvider) {
        if (workplaceItemId == "WORKPLACE_ITEM_ID") {
            // The cast requires the container state to be CreateStatementState; with no selected
            // workplace, the id sent is null.
            val selectedWorkplace =
                (collector.resolve() as CreateStatementState).selectedWorkplace
            collector.postSideEffect(NavigatedToWorkplaces(
                    dependencies.agent,
                    selectedWorkplace?.id
                )
            )
        }
    }
}
