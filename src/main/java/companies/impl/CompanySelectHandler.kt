/*
 * Applies a chosen company through applySelection, which clears caches, stores the company and its
 * currency, and may report analytics.
 */
package companies.impl

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

internal class CompanySelectHandler(
    private val repo: CompanyRepositoryImpl,
    private val company: CompanyModel,
) {
    suspend operator fun invoke() {
        repo.applySelection(company)
    }
}
