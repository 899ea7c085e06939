/*
 * Returns the selected company from the repository's selectedCompanyStorage; CompanyRepositoryImpl
 * runs it inside safeCall.
 */
package companies.impl

import companydata.getSelectedCompany
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

internal class CompanyFetcher(
    private val repo: CompanyRepositoryImpl,
) {
    suspend fun invoke(): CompanyModel =
        repo.selectedCompanyStorage.getSelectedCompany()
}
