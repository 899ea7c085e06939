package statements.presentation.state

import app.context.Context
import params.StatementParams

data class FindStatementLambda(
    private val params: StatementParams,
) : suspend (Context) -> Unit {
    override suspend fun invoke(state: Context) {
        // Throws NoSuchElementException when no loaded statement has the requested id.
        val statement = state.resolve<ResetFilterSpec>()
            .statements
            .first { it.id == params.statementId }
        state.postSideEffect(NavigatedToStatement(statement))
    }
}
