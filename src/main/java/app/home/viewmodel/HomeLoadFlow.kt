/*
 * Starts the view model's home fetch and hands it a HomeLoadFailureNotifier. That notifier emits
 * only while the shared loaded flag is false.
 */
package app.home.viewmodel

import app.context.ContextProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class HomeLoadFlow(
    private val viewModel: HomeViewModel,
    private val context: ContextProvider,
    private val loaded: AtomicBoolean
) {

    suspend fun run(scope: CoroutineScope) {
        val notifier = HomeLoadFailureNotifier(viewModel, context, loaded)
        viewModel.fetchHome(context, notifier)
    }
}
