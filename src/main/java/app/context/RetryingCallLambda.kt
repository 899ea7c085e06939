/*
 * Has the SettingsSource process dependencies by sending them through FlowRetryLambda.CloudChange
 * with the retry flag and action, then returns whatever process returns.
 */
package app.context

import app.di2.Dependencies
import app.settings.SettingsSource

object RetryingCallLambda{
    suspend fun RetryingCallLambda(source: SettingsSource, retry: Boolean, action: suspend (Dependencies) -> Unit): Any? {
        return source.process(
            tryCollect = { dependencies ->
                FlowRetryLambda.CloudChange(dependencies, retry, action)
            }
        )
    }
}
