package techsupport2

import com.bumptech.glide.M0
import app.context.ContextProvider

/**
 * Stores the query text as given, with no trimming or filtering.
 */
private suspend fun ContextProvider.searchQueryContinuation(query: String) {
    M0 { state.copy(searchQuery = query) }
}
