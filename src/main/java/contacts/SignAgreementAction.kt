/*
 * Posts the ContactsEmpty singleton as a side effect and changes no state.
 */
package contacts

import app.context.ContextProvider as IntentScope
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SignAgreementAction {

    suspend operator fun invoke(syntax: IntentScope) {
        syntax.postSideEffect(ContactsEmpty.INSTANCE)
    }
}
