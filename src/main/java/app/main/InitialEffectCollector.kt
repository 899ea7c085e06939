/*
 * Posts the ChooseCompanyDestination side effect through the given context and does nothing else.
 */
package app.main

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun InitialEffectCollector(context: ContextProvider) {
    context.postSideEffect(ChooseCompanyDestination.INSTANCE)
}
