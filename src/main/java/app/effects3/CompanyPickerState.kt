package app.effects3

import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

/**
 * A search screen's state: the items found, the suggestions (the second value, which
 * `observeSearchQuery` takes from the model's items), whether the items are loading, and the query
 * last looked up.
 */
data class CompanyPickerState(
    val items: List<SearchResultItem> = emptyList(),
    val suggestions: List<SearchResultItem> = emptyList(),
    val loadingState: LoadingState = LoadingState.LOADED,
    val query: String = "",
) {
    companion object {
        /** The reducers' copy: bit 1 keeps the items, bit 2 the suggestions, bit 4 the loading state. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: CompanyPickerState, items: List<*>?, suggestions: List<*>?, loadingState: LoadingState?, mask: Int) =
            state.copy(
                items = if (mask and 1 != 0) state.items else items as List<SearchResultItem>,
                suggestions = if (mask and 2 != 0) state.suggestions else suggestions as List<SearchResultItem>,
                loadingState = if (mask and 4 != 0) state.loadingState else loadingState!!,
            )

        /** The same copy, under the name the country picker's reducer calls. */
        @JvmStatic
        fun copyWith(state: CompanyPickerState, items: List<*>?, suggestions: List<*>?, loadingState: LoadingState?, mask: Int) =
            copy(state, items, suggestions, loadingState, mask)
    }
}
