package statements.actions

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/** Empties the agents, groups and pages and shows the refresh spinner (StatementTemplatesReducer CLEAR_TEMPLATES). */
internal suspend fun ContextProvider.dispatchClearTemplates() = reduce(StatementTemplatesReducer.CLEAR_TEMPLATES)

/** Starts the intent block that [effect] builds. */
internal fun StatementTemplatesViewModel.launch(effect: () -> suspend (ContextProvider) -> Unit) = intent(true) { effect()(this) }

/** The agents' load with its two flags (from the cache, silent) under the names RefreshStatementsAction gives them. */
internal fun LoadStatementsEffect(viewModel: StatementTemplatesViewModel, isMainPage: Boolean, isLoadMore: Boolean) =
    LoadStatementsEffect(viewModel, isMainPage, isLoadMore, null)
