/*
 * Shows the home load-failure message as a HomeErrorState only while the shared flag is false. The
 * flag is set after emit returns, so it stays false if emit throws.
 */
package app.home.viewmodel

import app.context.ContextProvider
import java.util.concurrent.atomic.AtomicBoolean
import taxi.caspiy.R
import text.ResourceText

class HomeLoadFailureNotifier(
    private val viewModel: HomeViewModel,
    private val context: ContextProvider,
    private val loaded: AtomicBoolean
) {

    suspend fun notify() {
        if (!loaded.get()) {
            context.emit(HomeErrorState(ResourceText.resolve(R.string.home_data_load_failure)))
            loaded.set(true)
        }
    }
}
