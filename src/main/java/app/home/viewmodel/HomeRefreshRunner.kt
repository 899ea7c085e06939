/*
 * Hands intent processing to the view model together with a HomeErrorNotifier. Any failure message
 * it raises appears only while the shared flag is false.
 */
package app.home.viewmodel

import app.context.ContextProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class HomeRefreshRunner(
    private val viewModel: HomeViewModel,
    private val context: ContextProvider,
    private val loaded: AtomicBoolean
) {

    suspend fun run(scope: CoroutineScope) {
        val notifier = HomeErrorNotifier(viewModel, context, loaded)
        viewModel.processIntent(context, notifier)
    }
}
