package app.effects3

import android.os.Parcelable
import app.payment.ui.ChannelViewModel
import events.ShowNetworkErrorEvent
import events.ShowServerInternalErrorEvent
import events.ShowTimeoutErrorEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

/**
 * Base of the search screens' view models (city, street, country, bank): each typed query goes
 * through the first commit's search intents (`SuggestionFetch`, then `searchDebounce` 300 ms after
 * the last key, `searchQuery` -> [fetchItems]); the items found become the state's items
 * (`onSearchResult`, ActionFunctionAdapter 8), a failure empties them (`onSearchResultError`,
 * ActionLambda 3), and a picked item goes back to the screen that asked as [findItem]'s value
 * (`selectResult`).
 */
abstract class CompanyPickerItem : ChannelViewModel(), ContainerHost<CompanyPickerState, SearchEffect> {

    val queryFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The items found for the last query (StateReducer 9 takes them as the state's suggestions). */
    var items: List<SearchResultItem> = emptyList()

    override val container: Container<CompanyPickerState, SearchEffect> = container(CompanyPickerState()) { searchDebounce()(this) }

    /** The hint of the query field. */
    abstract fun getHintResource(): StringResource

    /** The picked item's model, handed back to the screen that asked. */
    abstract fun findItem(id: String): Parcelable

    /** Looks [text] up: the items go to [onResult]; [onError] returns true where it handled the failure itself. */
    abstract suspend fun fetchItems(text: String, onResult: (List<SearchResultItem>) -> Unit, onError: () -> Boolean)

    fun onQueryChanged(query: String) = intent { SuggestionFetch(query)(this) }

    fun onItemClick(item: SearchResultItem) = intent { selectResult(item)(this) }

    fun showConnectionError() = postEvent(ShowNetworkErrorEvent)

    fun showTimeoutError() = postEvent(ShowTimeoutErrorEvent)

    fun showInternalError() = postEvent(ShowServerInternalErrorEvent)
}

/** The item the user picked, for the screen that opened the search. */
class SearchEffect(@JvmField val result: Parcelable)
