package statements.approval

import app.context.ContextProvider
import com.bumptech.glide.d_2
import routes.NavigateToStatement

internal suspend fun findStatementCoroutine(
  contextProvider: ContextProvider,
  navigation: NavigateToStatement,
) {
  // Approving statements are searched first; if the id is in neither list, first throws
  // NoSuchElementException.
  d_2.t0(
    contextProvider,
    NavigatedToStatement(
      contextProvider.resolve().approvingStatements.find { it.id == navigation.statementId }
        ?: contextProvider.resolve().approvedStatements.first { it.id == navigation.statementId }
    )
  )
}
