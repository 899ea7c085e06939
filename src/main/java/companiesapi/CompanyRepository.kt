package companiesapi

import app.payment.ui.CompanyInfo
import app.domain.selection.SelectionState
import app.result.DataResult
import app.domain.selection.CompanySettingsModel
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType

/** The companies of the signed-in user and the one selected, as screens and the app ask for them. */
interface CompanyRepository {
    /** The selected company, or the only one the user has. */
    suspend fun fetchCompanies(): DataResult<CompanyModel>

    /** The selected company, as the main screen asks for it. */
    suspend fun fetchCompany(): DataResult<CompanyModel> = fetchCompanies()

    /** The selected company's settings: its menu and config (from the cache when it holds them). */
    suspend fun fetchSettings(): DataResult<CompanySettingsModel>

    /** The user's companies, from the cache unless [forceRefresh]. */
    suspend fun fetchCompanies(forceRefresh: Boolean): DataResult<List<CompanyModel>>

    suspend fun getCompanyInfo(): DataResult<CompanyInfo>

    suspend fun fetchCompanyInfo(): DataResult<CompanyInfo>

    /** Keeps [company] as the selected one. */
    suspend fun selectCompany(company: CompanyModel): DataResult<Unit>

    fun getSelectedCompanyId(): Long?

    fun getCompanyType(): CompanyType

    /** Whether the user has no company, a selected one (the only one is selected for them) or must choose. */
    suspend fun getSelectionState(): DataResult<SelectionState>
}
