package app.phonecountry

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import app.context.ContextProvider

suspend fun ContextProvider.searchDebounce(viewModel: PhoneNumberCountrySearchViewModel) {
    // Queries are debounced by 300 ms, so filtering runs only after typing pauses.
    viewModel.loadingStateFlow.debounce(300L).onEach { query: String ->
            viewModel.filterCountries(query)
        }.collect()
}
