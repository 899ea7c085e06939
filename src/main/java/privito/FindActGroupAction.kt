/*
 * Posts a NavigatedToActs side effect for the ActGroup whose group property equals the given
 * string.
 */
package privito

import app.context.ContextProvider as IntentScope
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core.domain.entity.ActGroup

class FindActGroupAction(
    private val targetValue: String
) {

    suspend operator fun invoke(syntax: IntentScope) {
        syntax.postSideEffect(NavigatedToActs(
                ActGroup.values().first {
                    ActGroupGroupProperty.groupProperty(it) == targetValue
                })
        )
    }
}
