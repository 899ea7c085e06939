package app.companies

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Checker for the companies screen: refreshes the companies with access
 * validation.
 */
class CompanyAccessChecker(private val owner: CompaniesViewModel) {
    suspend fun check(provider: ContextProvider) {
        // Same as first load but with access validation enabled, after switching to the refresh
        // loading state.
        provider.reduce(CompaniesReducer.startRefreshing)
        owner.handleCompaniesResult(provider, shouldValidateAccess = true)
    }
}
