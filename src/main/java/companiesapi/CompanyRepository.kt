package companiesapi

import app.payment.ui.CompanyInfo
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType

/** The user's companies and the selected one (companies.impl.CompanyRepositoryImpl). */
interface CompanyRepository {
    suspend fun fetchCompanies(): CompanyModel

    suspend fun getCompanyInfo(): CompanyInfo

    /** The selected company's id, or null while none is selected. */
    fun getSelectedCompanyId(): Long?

    fun getCompanyType(): CompanyType
}
