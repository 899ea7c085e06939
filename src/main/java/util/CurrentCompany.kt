package util

import company.CompanyRepository
import companydata.getSelectedCompany
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/** The selected company (getSelectedCompany), under the name the key copy (SignKeysRequest) calls it by. */
suspend fun CompanyRepository.currentOrThrow(): CompanyModel = getSelectedCompany()
