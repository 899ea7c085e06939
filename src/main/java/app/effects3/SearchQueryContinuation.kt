/*
 * Returns a body that runs this source's search for a query, passing two callbacks built around
 * the source.
 */
package app.effects3

import app.injection2.ActionFunctionAdapter
import kotlinx.coroutines.CoroutineScope as WorkScope
import app.auth.ActionLambda

fun DocumentsRemoteSource.searchQuery(query: String): suspend WorkScope.() -> Unit = {
    val viewModel = this@searchQuery
    viewModel.performSearch(query, ActionFunctionAdapter(8, viewModel), ActionLambda(3, viewModel))
}
