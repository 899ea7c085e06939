/*
 * Handles selection of an act: it finds the act with the selected item's id in the current state
 * and posts a side effect that opens its details.
 */
package app.acts.state

import app.acts.ActItem
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActSelector(
    private val actFilter: ActItem,
) : suspend (SimpleSyntax<ActsState, ActsSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActsState, ActsSideEffect>) {
        with(syntax) {
            // If no act has that id, error throws IllegalStateException and no navigation is
            // posted.
            val selectedAct = (state.acts as List<ActModel>).firstOrNull { it.id == actFilter.id }
                ?: error("Act can not be null")
            postSideEffect(NavigatedToActDetails(selectedAct))
        }
    }
}
