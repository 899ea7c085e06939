package companymapping

import app.payment.ui.CompanyInfo
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/** Company details for the screens, through the details mapper. */
class CompanyMapper(private val credentials: Any, private val detailsMapper: CompanyDetailsMapper) {
    fun map(company: CompanyModel, companies: List<CompanyModel>): CompanyInfo =
        detailsMapper.map(company, companies.count { !it.isAnonymCompany } > 1)
}
