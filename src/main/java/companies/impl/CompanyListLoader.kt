/*
 * Loads the company settings model from the storage, passing on the forceRefresh flag fixed when
 * the instance is built.
 */
package companies.impl

import companydata.loadCompanySettings
import app.domain.selection.CompanySettingsModel

internal class CompanyListLoader(
    private val repo: CompanyRepositoryImpl,
    private val forceRefresh: Boolean,
) {
    suspend fun invoke(): CompanySettingsModel =
        repo.selectedCompanyStorage.loadCompanySettings(forceRefresh)
}
