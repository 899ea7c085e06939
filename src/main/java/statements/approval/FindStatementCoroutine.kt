package statements.approval

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import routes.NavigateToStatement

internal suspend fun findStatementCoroutine(
  contextProvider: ContextProvider,
  navigation: NavigateToStatement,
) {
  // Approving statements are searched first; if the id is in neither list, first throws
  // NoSuchElementException.
  contextProvider.postSideEffect(NavigatedToStatement(
      contextProvider.resolve().approvingStatements.find { it.id == navigation.statementId }
        ?: contextProvider.resolve().approvedStatements.first { it.id == navigation.statementId }
    )
  )
}
