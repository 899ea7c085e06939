package app.statements.create

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Receiver lambda that sets the value under the key in the state and lets the view model decide
 * again whether the statement can be submitted.
 */
public class WorkplaceRequestCollector(
    private val statementKey: String,
    private val statementValue: String,
    private val dependencies: StatementTemplateViewModel,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    public override suspend fun invoke(collector: ContextProvider) {
        collector.reduce { context ->
            // The value replaces any earlier one under the key; the submit flag is computed from
            // the updated values.
            val updated = (context.state as CreateStatementState).copy(values = (context.state as CreateStatementState).values + (statementKey to SingleValue(statementValue)))
            updated.copy(canCreateStatement = StatementTemplateViewModel.isSubmittable(dependencies, updated))
        }
    }
}
