/*
 * Runs processResult and a PUSH sendConfirmation on the view model together, with LOADING_ON set
 * before them and LOADING_OFF after.
 */
package app.signin

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import androidx.lifecycle.viewModelScope
import deferreds.awaitAll
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType
import scopes.async

internal class ConfirmationCoordinator(private val repository: SimpleSignConfirmationViewModel) {

    suspend fun coordinate(session: ContextProvider) {
        // Set first so loading shows while both requests are in flight.
        session.reduce(LOADING_ON)
        // Both requests run in parallel on the view model's scope and are awaited together
        listOf(
            repository.viewModelScope.async { repository.processResult() },
            repository.viewModelScope.async { repository.sendConfirmation(SimpleSignConfirmationType.PUSH, false, session) }
        ).awaitAll()
        // Runs only after awaitAll returns, so loading stays on until both requests finish.
        session.reduce(LOADING_OFF)
    }
}
