/*
 * Trims a typed query and emits it into the view model's flow, where it is debounced.
 */
package app.phonecountry

import app.context.ContextProvider

suspend fun ContextProvider.searchQuery(
    viewModel: PhoneNumberCountrySearchViewModel,
    query: String
) {
    viewModel.loadingStateFlow.emit(query.trim())
}
