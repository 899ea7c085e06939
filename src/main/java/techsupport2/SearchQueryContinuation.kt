package techsupport2

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

/**
 * Stores the query text as given, with no trimming or filtering.
 */
private suspend fun ContextProvider.searchQueryContinuation(query: String) {
    reduce { state.copy(searchQuery = query) }
}
