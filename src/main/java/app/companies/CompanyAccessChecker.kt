package app.companies

import app.context.ContextProvider

/**
 * Checker for the companies screen: refreshes the companies with access
 * validation.
 */
class CompanyAccessChecker(private val owner: CompaniesViewModel) {
    suspend fun check(provider: ContextProvider) {
        // Same as first load but with access validation enabled, after switching to the refresh
        // loading state.
        ResultChecks.dispatch(provider, CompaniesReducer.refreshLoading)
        owner.handleCompaniesResult(provider, shouldValidateAccess = true)
    }
}
