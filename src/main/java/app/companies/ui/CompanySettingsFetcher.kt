/*
 * Returns a company's settings by passing the store's cached entry, the refresh flag and a lambda
 * that runs CompanyMenuLoader to AmountFormatter.format.
 */
package app.companies.ui

import company.CompanyRepository
import app.domain.selection.CompanySettingsModel
import statestore.CollectionStore
import kotlinx.coroutines.CoroutineScope
import formatting.AmountFormatter

class CompanySettingsFetcher(
    private val repository: CompanyRepository,
    private val companyId: Long?,
    private val refresh: Boolean
) {

    suspend fun fetch(scope: CoroutineScope): CompanySettingsModel {
        // A null companyId falls back to the repository's last company id, and the loader uses
        // that same resolved id.
        val companyId = companyId ?: repository.lastCompanyId()
        val cache = (repository.store as CollectionStore).listItem
            .get(companyId, NullSupplier.ZERO)
        val loader = CompanyMenuLoader(repository, companyId)
        val fetchedSettings = AmountFormatter.format(cache, refresh) { loader.load() }

        // A null result is not returned; it is turned into an IllegalStateException.
        return fetchedSettings as CompanySettingsModel?
            ?: throw IllegalStateException("CompanySettings must exist in cache")
    }
}
