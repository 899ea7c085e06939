package app.effects3

import android.os.Parcelable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

/**
 * What `searchDebounce` does with each query that stood for 300 ms: the state takes the query (and,
 * unless it is blank, shows that items are loading), then `searchQuery` looks it up. [completion]
 * is the decompiled lambda's, unused.
 */
class QueryChangeHandler(
    private val viewModel: CompanyPickerItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        viewModel.intent {
            reduce { state.copy(query = query, loadingState = if (query.isEmpty()) state.loadingState else LoadingState.LOADING) }
        }.join()
        coroutineScope { viewModel.searchQuery(query)(this) }
    }
}

/**
 * Looks [query] up through the screen's [CompanyPickerItem.fetchItems]: the items found go to
 * [onResult] (`onSearchResult`); a failure the model does not handle itself goes to [onError]
 * (`onSearchResultError`).
 */
suspend fun CompanyPickerItem.performSearch(query: String, onResult: (List<SearchResultItem>) -> Any?, onError: () -> Any?) =
    fetchItems(query, { found -> items = found; onResult(found) }, { onError(); false })

/** The model of the picked item, for the screen that opened the search. */
fun CompanyPickerItem.buildResult(id: String): Parcelable = findItem(id)
