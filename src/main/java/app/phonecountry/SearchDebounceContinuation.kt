package app.phonecountry

import com.bumptech.glide.d_2
import app.context.ContextProvider

suspend fun ContextProvider.searchDebounce(viewModel: PhoneNumberCountrySearchViewModel) {
    // Queries are debounced by 300 ms, so filtering runs only after typing pauses.
    d_2.j(
        d_2.m0(d_2.F(viewModel.loadingStateFlow, 300L)) { query: String ->
            viewModel.filterCountries(query)
        }
    )
}
