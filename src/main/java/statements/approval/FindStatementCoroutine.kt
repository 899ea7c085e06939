/*
 * Opens the statement behind a tapped row. The class implements the suspending function type over
 * ContextProvider, so an instance can run as an intent body, and it posts one navigation side
 * effect built from the state it resolves.
 */
package statements.approval

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import statements.items.StatementUiModel
import kotlin.coroutines.Continuation

/** Opens the tapped row's statement: the approving one with its id, else the approved one. */
internal class FindStatementCoroutine(
  private val navigation: StatementUiModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
  override suspend fun invoke(contextProvider: ContextProvider) {
    val state = contextProvider.resolve<ApprovableStatementsState>()
    // The approving list is searched first. If the id is in neither list, first throws
    // NoSuchElementException.
    contextProvider.postSideEffect(NavigatedToStatement(
        (state.approvingStatements as List<StatementModel>).find { it.id == navigation.id }
          ?: (state.approvedStatements as List<StatementModel>).first { it.id == navigation.id }
      )
    )
  }
}
