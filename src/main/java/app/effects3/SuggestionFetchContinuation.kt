/*
 * Returns an intent body emitting the query into the query flow.
 */
package app.effects3

import app.context.ContextProvider

fun DocumentsRemoteSource.SuggestionFetch(query: String): suspend ContextProvider.() -> Unit = {
    queryFlow.emit(query)
}
