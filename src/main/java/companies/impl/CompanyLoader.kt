/*
 * Returns the company list from the storage; the forceRefresh flag is fixed when the instance is
 * built, so each call creates a new loader.
 */
package companies.impl

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

internal class CompanyLoader(
    private val repo: CompanyRepositoryImpl,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(): List<CompanyModel> {
        val storage = repo.selectedCompanyStorage
        return storage.getCompanies(forceRefresh)
    }
}
