package statements.actions

import app.context.ContextProvider
import com.bumptech.glide.reduce

/**
 * Fallback used when no agent is selected after loading statements.
 */
internal suspend fun reloadLambda(scope: ContextProvider){
    scope.reduce(StatementTemplatesReducers.agentNotSelected)
}
