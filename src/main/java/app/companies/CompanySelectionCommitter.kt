package app.companies

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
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
     * 1. [CompaniesReducer.startLoadingSelection] — loading is shown;
     * 2. [selectCompany] — the company is selected;
     * 3. [CompaniesReducer.finishLoadingSelection] — loading is finished.
     */
    suspend fun commit(provider: ContextProvider) {
        // Loading is dispatched before selection and completed after it, so the screen shows
        // progress for the whole selection call.
        provider.reduce(CompaniesReducer.startLoadingSelection)
        @Suppress("UNCHECKED_CAST")
        with(owner) { (provider as SimpleSyntax<CompaniesState, CompaniesEffect>).selectCompany(company) }
        provider.reduce(CompaniesReducer.finishLoadingSelection)
    }
}
