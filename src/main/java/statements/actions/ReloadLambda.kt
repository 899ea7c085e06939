/*
 * Marks state as having no selected agent through one reducer.
 */
package statements.actions

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun reloadLambda(scope: ContextProvider){
    scope.reduce(StatementTemplatesReducers.agentNotSelected)
}
