package app.statements.create

import app.context.ContextProvider

internal class StatementUpdater(
    private val statementId: String,
    private val version: Long,
    private val viewModel: StatementTemplateViewModel,
) {
    suspend operator fun invoke(provider: ContextProvider<StatementTemplateViewModel>) {
        // Stores version as the date value for statementId in state.
        provider.reduce { viewModel.withDateValue(state, statementId, version) }
    }
}
