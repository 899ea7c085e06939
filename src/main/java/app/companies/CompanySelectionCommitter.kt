package app.companies

import app.context.ContextProvider
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/**
 * Commits the selection of [company].
 */
class CompanySelectionCommitter(
    private val owner: CompaniesViewModel,
    private val company: CompanyModel,
) {
    /**
     * The steps of the handler:
     * 1. [reloadLoading] — loading is shown;
     * 2. [selectCompany] — the company is selected;
     * 3. [completeLoading] — loading is finished.
     */
    suspend fun commit(provider: ContextProvider) {
        // Loading is dispatched before selection and completed after it, so the screen shows
        // progress for the whole selection call.
        ResultChecks.dispatch(provider, CompaniesReducer.reloadLoading)
        owner.selectCompany(provider, company)
        ResultChecks.dispatch(provider, CompaniesReducer.completeLoading)
    }
}
