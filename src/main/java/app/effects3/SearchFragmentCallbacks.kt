package app.effects3

import androidx.core.view.isVisible
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

/** The search state's parts that SearchFragment's model watcher follows. */
val QueryProperty = CompanyPickerState::query
val LoadingProperty = CompanyPickerState::loadingState
val ResultsProperty = CompanyPickerState::items

/**
 * SearchFragment's callbacks, by [kind]: 0 the query (the field takes it unless it already shows
 * it), 1 the loading indicator (shown while the items load), 2 the results list, 3 a tapped result (its item goes to the model).
 */
class SearchFragmentCallbacks(private val fragment: SearchFragment, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val field = fragment.binding.etSearchQuery
                if (field.text.toString() != value) field.setText(value as String)
            }
            1 -> fragment.binding.pbSearch.isVisible = value == LoadingState.LOADING
            2 -> fragment.adapter.items = value as List<Any>
            else -> fragment.viewModel.onItemClick(value as SearchResultItem)
        }
    }
}
