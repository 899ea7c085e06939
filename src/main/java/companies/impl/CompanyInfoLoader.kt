/*
 * Builds a CompanyInfo for the selected company: its title and its type's title, both blank for an
 * anonymous company, plus whether several non-anonymous companies exist.
 */
package companies.impl

import companydata.getSelectedCompany
import app.payment.ui.CompanyInfo

internal class CompanyInfoLoader(private val repo: CompanyRepositoryImpl) {
    suspend operator fun invoke(): CompanyInfo {
        val company = repo.selectedCompanyStorage.getSelectedCompany()
        val isAnon = company.isAnonymCompany
        return CompanyInfo(
            if (isAnon) "" else company.title,
            if (isAnon) "" else company.companyType.title,
            repo.hasMultipleCompanies(),
        )
    }
}
