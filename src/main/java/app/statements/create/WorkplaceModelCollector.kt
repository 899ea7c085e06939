/*
 * Orbit intent body that reduces the container state once. The reducer is a MultiplexLambda built
 * from the chosen workplace model and the view model, so the new state is whatever that lambda
 * returns.
 */
package app.statements.create

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import app.dispatch2.MultiplexLambda
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel

public class WorkplaceModelCollector(
    private val model: WorkplaceModel,
    private val dependencies: StatementTemplateViewModel,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    public override suspend fun invoke(collector: ContextProvider) {
        collector.reduce(MultiplexLambda(model, 14, dependencies)
        )
    }
}
