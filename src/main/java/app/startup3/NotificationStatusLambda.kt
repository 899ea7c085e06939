/*
 * Fetches the terminal notification and returns the message text from its data.
 */
package app.startup3

import acquiring.api.AcquiringApi

object NotificationStatusLambda{
    suspend fun NotificationStatusLambda(api: AcquiringApi): String {
        val resp = api.getTerminalNotification()
        return (resp.data).message
    }
}
