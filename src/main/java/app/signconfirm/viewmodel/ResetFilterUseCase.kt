/*
 * Posts a ShowErrorMessage side effect with an empty message through the given Orbit context.
 */
package app.signconfirm.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ResetFilterUseCase {

    suspend operator fun invoke(flow: ContextProvider) {

            flow.postSideEffect(ShowErrorMessage(""))
    }

}
