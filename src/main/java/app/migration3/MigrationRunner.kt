/*
 * Runs every migration whose shouldMigrate is true as a concurrent async job in the
 * SplashViewModel's viewModelScope and waits for all of them. It then posts one navigation side
 * effect inside a store intent. getAuthMode picks the target from stored auth state, checking the
 * token before the pin.
 */
package app.migration3

import androidx.lifecycle.viewModelScope
import app.auth.AuthMode
import migration.Migration
import app.migration2.MigrateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import splash.NavigateToAuth
import splash.NavigateToPinCreate
import splash.NavigateToPinInput
import splash.SplashViewModel

internal class MigrationRunner(
    private val store: SplashViewModel
) {

    // Runs all pending migrations in parallel, then routes to the matching start screen.
    suspend operator fun SimpleSyntax<*, *>.invoke() {
        (store.migrateCoroutine.delegate as Set<Migration>)
            .filter(Migration::shouldMigrate)
            .map { migration ->
                store.viewModelScope.async(block = MigrateCoroutine(migration, null) as suspend CoroutineScope.() -> Unit)
            }
            .awaitAll()
        // Navigation starts only after awaitAll returns, so no screen opens while a migration is
        // still running. If any migration fails, awaitAll rethrows and no navigation is posted.
        store.intent {
            when (getAuthMode()) {
                AuthMode.Auth -> {
                    postSideEffect(NavigateToAuth)
                }
                AuthMode.PinInput -> {
                    postSideEffect(NavigateToPinInput)
                }
                AuthMode.PinCreate -> {
                    postSideEffect(NavigateToPinCreate)
                }
            }
        }
    }

    private fun getAuthMode(): AuthMode {
        return when {
            // An empty stored token sends the user to auth even when a pin is set. With a token
            // present, a missing pin leads to pin creation.
            store.authViewModel.authRepo.tokenStorage.getValue().isEmpty() -> {
                AuthMode.Auth
            }
            !store.authViewModel.pinManager.isPinSet() -> {
                AuthMode.PinCreate
            }
            else -> {
                AuthMode.PinInput
            }
        }
    }
}
