package companymapping

import app.payment.ui.CompanyInfo
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/** The selected company as the screens' header shows it; an anonymous company shows no title. */
class CompanyDetailsMapper(private val actsMapper: Any, private val requestKey: Any) {
    fun map(company: CompanyModel, hasMultipleCompanies: Boolean): CompanyInfo =
        if (company.isAnonymCompany) CompanyInfo("", "", hasMultipleCompanies)
        else CompanyInfo(company.title, company.companyType.title, hasMultipleCompanies)
}
