/*
 * Runs TerminalInfoLambda through callWithErrors on the repository's settings state with the
 * serverErrors flag, and returns the terminal info or null.
 */
package app.startup3

import acquiring.models.AcquiringTerminalInfoModel
import app.requests.callWithErrors

object TerminalInfoWithRetryLambda{
    suspend fun TerminalInfoWithRetryLambda(repository: AcquiringRepository, serverErrors: Boolean): AcquiringTerminalInfoModel? = repository.settings.state.callWithErrors(serverErrors
    ) { TerminalInfoLambda.TerminalInfoLambda(repository.api) }

}
