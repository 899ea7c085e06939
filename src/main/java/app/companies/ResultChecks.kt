package app.companies

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/** The companies screen's Orbit steps under the names CompanySelectionResultHandler calls them by. */
internal object ResultChecks {
    suspend fun dispatch(provider: ContextProvider, reducer: CompaniesReducer) = provider.reduce(reducer)

    suspend fun postSideEffect(provider: ContextProvider, effect: CompaniesEffect) = provider.postSideEffect(effect)
}
