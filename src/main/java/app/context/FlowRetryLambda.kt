/*
 * Hands the dependencies and retry flag to IoUtils.runWith, whose flow action forwards collected
 * dependencies to the caller's action.
 */
package app.context

import app.di2.Dependencies
import app.reflect.IoUtils

object FlowRetryLambda{
     suspend fun CloudChange(value: Dependencies, retry: Boolean, action: suspend (Dependencies) -> Unit): Unit = IoUtils.runWith(value, retry,
        flowAction = { collected ->
            action(collected)
        })

}
