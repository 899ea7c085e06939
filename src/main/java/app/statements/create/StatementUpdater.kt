package app.statements.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider

internal class StatementUpdater(
    private val statementId: String,
    private val version: Long,
    private val viewModel: StatementTemplateViewModel,
) {
    suspend operator fun invoke(provider: SimpleSyntax<CreateStatementState, *>) {
        // Stores version as the date value for statementId in state.
        provider.reduce { viewModel.withDateValue(state, statementId, version) }
    }
}
