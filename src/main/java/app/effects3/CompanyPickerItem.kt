package app.effects3

import android.os.Parcelable
import app.payment.ui.ChannelViewModel
import events.ShowNetworkErrorEvent
import events.ShowServerInternalErrorEvent
import events.ShowTimeoutErrorEvent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

/**
 * Base of the search screens' view models (city, street, country, bank): each typed query goes
 * to [fetchItems] 300 ms after the last key, its results become the state's items, and a picked
 * item goes back to the screen that asked as [findItem]'s value.
 */
abstract class CompanyPickerItem : ChannelViewModel(), ContainerHost<SearchState, SearchEffect> {

    val queryFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The items found for the last query. */
    var items: List<SearchResultItem> = emptyList()

    @OptIn(FlowPreview::class)
    override val container: Container<SearchState, SearchEffect> = container(SearchState()) {
        queryFlow.debounce(300L).collectLatest { query ->
            reduce { state.copy(query = query, isLoading = true) }
            fetchItems(
                query,
                { items -> this@CompanyPickerItem.items = items; intent { reduce { state.copy(items = items, isLoading = false) } } },
                { intent { reduce { state.copy(isLoading = false) } }; false },
            )
        }
    }

    /** The hint of the query field. */
    abstract fun getHintResource(): StringResource

    /** The picked item's model, handed back to the screen that asked. */
    abstract fun findItem(id: String): Parcelable

    /** Looks [text] up: the items go to [onResult]; [onError] returns true where it handled the failure itself. */
    abstract suspend fun fetchItems(text: String, onResult: (List<SearchResultItem>) -> Unit, onError: () -> Boolean)

    fun onQueryChanged(query: String) {
        queryFlow.tryEmit(query)
    }

    fun onItemClick(item: SearchResultItem) = intent { postSideEffect(SearchEffect(findItem(item.id))) }

    fun showConnectionError() = postEvent(ShowNetworkErrorEvent)

    fun showTimeoutError() = postEvent(ShowTimeoutErrorEvent)

    fun showInternalError() = postEvent(ShowServerInternalErrorEvent)
}

/** A search screen's state: the query, whether it is being looked up, and the items found. */
data class SearchState(
    val query: String = "",
    val isLoading: Boolean = false,
    val items: List<SearchResultItem> = emptyList(),
)

/** The item the user picked, for the screen that opened the search. */
class SearchEffect(@JvmField val result: Parcelable)
