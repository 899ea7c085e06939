/*
 * Returns an intent body that feeds this source's queries to a handler.
 */
package app.effects3

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.context.ContextProvider

/**
 * Only a query left unchanged for 300 ms reaches the handler.
 */
fun DocumentsRemoteSource.searchDebounce(): suspend ContextProvider.() -> Unit = {
    val viewModel = this@searchDebounce
    viewModel.queryFlow.debounce(300L).onEach(QueryChangeHandler(viewModel, null)).collect()
}
