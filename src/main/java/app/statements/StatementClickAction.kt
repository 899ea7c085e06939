package app.statements

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import statements.items.StatementUiModel

/** A tapped row of the statements list: opens the loaded statement of that id (SideEffectAdapter case 10). */
class StatementClickAction(
    private val item: StatementUiModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        val statement = context.resolve<StatementsState>().statements.firstOrNull { (it as StatementModel).id == item.id } ?: return
        context.postSideEffect(NavigatedToStatement(statement as StatementModel))
    }
}
