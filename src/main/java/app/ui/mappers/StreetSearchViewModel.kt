/*
 * Street suggestions for a fixed city are fetched through CacheHolder and the latest successful
 * list is kept in results. fetchItems is the entry point. An empty query clears both results and
 * the shown items. Any other query runs searchStreets through execute; on Success it stores the
 * data and then passes the mapped rows to onResults. findItem and buildResultItems both read
 * results, so they only see the latest successful fetch.
 */
package app.ui.mappers

import android.os.Parcelable

import circuit.breaker.CacheHolder
import app.effects3.CompanyPickerItem
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import app.result.Failure
import app.result.Success
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromIntRes
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import taxi.caspiy.R

class StreetSearchViewModel(
    private val city: String,
    private val searchRepository: CacheHolder,
) : CompanyPickerItem() {

    /**
     * Replaced on each Success and cleared on an empty query; never appended to.
     */
    private var results: List<StreetSuggestionModel> = emptyList()

    override fun getHintResource(): StringResource =
        R.string.orders_street_search_hint.fromIntRes()

    /**
     * Matches by suggestion value. For example, an id from an earlier search throws once a newer
     * result or an empty query has replaced results.
     */
    override fun findItem(id: String): Parcelable {
        return results.find { it.value == id }
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override suspend fun fetchItems(
        query: String,
        onResults: (List<SearchResultItem>) -> Unit,
        shouldBreak: () -> Boolean,
    ) {
        if (query.isEmpty()) {
            // Drops the cached suggestions and resets the shown list
            this.intent(true) {
                results = emptyList()
                this.reduce {
                    state.copy(items = emptyList())
                }
            }
            // Stops here, so an empty query never reaches the repository or calls onResults.
            return
        }
        // results must be set before onResults, since buildResultItems maps from it.
        // A failure only tells the caller; no error event is shown.
        val result = searchRepository.execute { searchRepository.addressRepository.searchStreets(query, city) }
        if (result is Success) {
            results = result.data
            onResults(buildResultItems())
        } else if (result is Failure) {
            shouldBreak()
        }
    }

    /**
     * Each suggestion's value becomes the row id, which findItem later matches. Its street becomes
     * the title, and the subtitle stays empty.
     */
    fun buildResultItems(): ArrayList<SearchResultItem> =
        results.mapTo(ArrayList(results.size)) {
            SearchResultItem(
                id = it.value,
                title = it.street,
                subtitle = StringResource.Empty
            )
        }

}
