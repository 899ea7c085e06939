/*
 * Chooses a step by Android API level: below 29 it posts HomeAction as a side effect; from 29 on
 * it opens an orbit intent that calls launchLegacyStorage.
 */
package app.document

import android.os.Build
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.intent

class LegacyStorageCheck(
    private val viewModel: SignDocumentViewModel,
) {
    suspend fun run(provider: ContextProvider) {
        if (Build.VERSION.SDK_INT < 29) {
            provider.postSideEffect(HomeAction)
        } else {
            viewModel.intent(true) {
                viewModel.launchLegacyStorage(this)
            }
        }
    }
}
