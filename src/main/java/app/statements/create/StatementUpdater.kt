package app.statements.create

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

internal class StatementUpdater(
    private val statementId: String,
    private val version: Long,
    private val viewModel: StatementTemplateViewModel,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        // Stores version as the date value for statementId in state; the submit flag is computed
        // from the updated values.
        provider.reduce { context ->
            val updated = (context.state as CreateStatementState).copy(values = (context.state as CreateStatementState).values + (statementId to SingleValue(version)))
            updated.copy(canCreateStatement = StatementTemplateViewModel.isSubmittable(viewModel, updated))
        }
    }
}
