package app.statements.create

import app.context.ContextProvider

internal class StatementFetcher(
    private val statementId: String,
    private val fromDate: Long,
    private val toDate: Long,
    private val viewModel: StatementTemplateViewModel,
) {
        suspend operator fun invoke(provider: ContextProvider<StatementTemplateViewModel>) {
        // Writes the given from/to range into state under statementId through the view model.
        provider.reduce { viewModel.withRangeValue(state, statementId, fromDate, toDate) }
    }
}
