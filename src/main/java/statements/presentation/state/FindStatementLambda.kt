/*
 * Finds the statement in the current state whose id matches the given UI model, and posts a side
 * effect that navigates to it.
 */
package statements.presentation.state

import app.context.Context
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import statements.items.StatementUiModel

data class FindStatementLambda(
    private val params: StatementUiModel,
) : suspend (Context) -> Unit {
    override suspend fun invoke(state: Context) {
        @Suppress("UNCHECKED_CAST")
        val statement = (state.resolve<SignableStatementsState>()
            .statements as List<StatementModel>)
            .first { it.id == params.id }
        state.postSideEffect(NavigatedToStatement(statement))
    }
}
