package app.statements.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider

internal class StatementFetcher(
    private val statementId: String,
    private val fromDate: Long,
    private val toDate: Long,
    private val viewModel: StatementTemplateViewModel,
) {
        suspend operator fun invoke(provider: SimpleSyntax<CreateStatementState, *>) {
        // Writes the given from/to range into state under statementId through the view model.
        provider.reduce { viewModel.withRangeValue(state, statementId, fromDate, toDate) }
    }
}
