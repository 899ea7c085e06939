/*
 * Posts an alert navigation side effect showing the given raw message text, wrapped through the
 * nullable-string resolver.
 */
package app.pininput

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResourceResolver

class ShowMessageEffect(private val message: String) {
    suspend operator fun ContextProvider.invoke() {
        postSideEffect(NavigatedToAlert(StringResourceResolver.fromNullableString(message)))
    }
}
