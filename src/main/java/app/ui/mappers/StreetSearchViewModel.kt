package app.ui.mappers

import android.os.Parcelable

import circuit.breaker.CacheHolder
import app.effects3.CompanyPickerItem
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import taxi.caspiy.R

class StreetSearchViewModel(
    private val city: String,
    private val searchRepository: CacheHolder,
) : CompanyPickerItem() {

    /**
     * Last successful suggestions; findSuggestion and buildResultItems read only this list.
     */
    private var results: List<StreetSuggestionModel> = emptyList()

    override fun getSearchHint(): StringResource =
        StringResourceResolver.fromResId(R.string.orders_street_search_hint)

    /**
     * Throws NoSuchElementException when no cached suggestion has this value, e.g. after an empty
     * query cleared results.
     */
    override fun findSuggestion(id: String): Parcelable {
        return results.find { it.value == id }
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override suspend fun searchStreets(
        query: String,
        onResults: (List<SearchResultItem>) -> Unit,
        shouldBreak: () -> Boolean,
    ) {
        // An empty query never reaches searchRepository.
        if (query.isEmpty()) {
            // Drops the cached suggestions and resets the shown list
            this.intent(true) {
                results = emptyList()
                this.reduce() {
                    it.copy(resultItems = emptyList())
                }
            }
            return
        }
        // results must be set before onResults, since buildResultItems maps from it.
        searchRepository.fetchByPair(query, city).unwrap(
            onBreak = { shouldBreak() },
            onEvent = {},
            onSuccess = {
                results = it
                onResults(buildResultItems())
            }
        )
    }

    fun buildResultItems(): ArrayList<SearchResultItem> =
        results.mapTo(ArrayList(results.size)) {
            SearchResultItem(
                id = it.value,
                title = it.street,
                subtitle = StringResource.Empty
            )
        }

}
