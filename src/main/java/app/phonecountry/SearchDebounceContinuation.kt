/*
 * Runs the search pipeline. Queries from the view model's flow are debounced, and each one that
 * survives is handed to an EffectHandler. The call keeps suspending while it collects.
 */
package app.phonecountry

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import app.context.ContextProvider
import app.injection2.EffectHandler
import kotlin.coroutines.Continuation

suspend fun ContextProvider.searchDebounce(viewModel: PhoneNumberCountrySearchViewModel) {
    // A query is dropped if another arrives within 300 ms, so typing "ab" quickly gives one
    // search, for "ab". Each emitted value must be a String.
    viewModel.loadingStateFlow.debounce(300L).onEach { query ->
            EffectHandler(8, viewModel).invoke(query as String, null)
        }.collect()
}

/** The search pipeline as the Java load intent (LoadCountriesCoroutine) starts it. */
class SearchDebounceContinuation(
    private val viewModel: PhoneNumberCountrySearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.searchDebounce(viewModel)
}
