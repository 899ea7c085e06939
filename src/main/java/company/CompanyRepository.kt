package company

import app.companies.ui.CompanySettingsFetcher
import app.companies.ui.NullSupplier
import feature.cache.FeatureGroup
import kotlinx.coroutines.coroutineScope
import statestore.CollectionStore
import app.domain.selection.CompanySettingsModel
import app.payment.ui.CompanyInfo
import app.result.DataResult
import companydata.CompanyCache
import companydata.getSelectedCompany
import companymapping.CompanyListMapper
import companymapping.CompanyMapper
import companystore.CompanyStore
import continuation.SuspendWorker
import prefs.store.AppPrefs
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import ru.selvotec.core_domain.model.CurrencyModel
import wallet2.WalletApi

/**
 * The user's companies (GET wallet/companies, kept in the app's cache), the selected one and its
 * currency (kept in CompanyStore): the storage under the companies interactor
 * (companies.impl.CompanyRepositoryImpl), which the DI graph builds over it
 * (AppComponent.createPhotoRepository).
 */
class CompanyRepository(
    internal val api: WalletApi,
    private val cache: CompanyCache,
    /** The app's shared cache of the companies' settings by company id (a CollectionStore). */
    val store: FeatureGroup,
    private val listMapper: CompanyListMapper,
    private val companyMapper: CompanyMapper,
    /** The graph hands in the app's prefs; the selection itself is kept in CompanyStore. */
    private val appPrefs: AppPrefs,
    private val companyStore: CompanyStore,
) : SuspendWorker() {

    /** Where the selection is kept; a company id of 0 is no selection. */
    val prefs: CompanyStore get() = companyStore

    @Suppress("UNCHECKED_CAST")
    suspend fun getCompanies(forceRefresh: Boolean = false): List<CompanyModel> {
        val cached = cache.companies.value as List<CompanyModel>?
        if (cached != null && !forceRefresh) return cached
        val companies = listMapper.map(api.fetchCompanies().items.orEmpty())
        cache.companies.value = companies
        return companies
    }

    /** The stored selection, 0 for none. */
    fun selectedCompanyId(): Long = companyStore.companyId

    fun selectCompany(company: CompanyModel) {
        companyStore.companyId = company.id
        companyStore.selectedCompanyType =
            if (company.companyType.id == CompanyModel.CompanyTypeModel.Id.TAXI) CompanyType.TAXI.value else ""
    }

    fun saveCurrency(currency: CurrencyModel) = companyStore.saveCurrency(currency.code, currency.symbol)

    /** The selected company's details (its name, service type, whether the user may change it). */
    suspend fun getCompanyInfo(): DataResult<CompanyInfo> =
        safeCall { companyMapper.map(getSelectedCompany(), getCompanies()) }

    fun getSelectedCompanyId(): Long? = selectedCompanyId().takeIf { it != 0L }

    fun getCompanyType(): CompanyType =
        CompanyType.values().firstOrNull { it.value == companyStore.selectedCompanyType } ?: CompanyType.NONE

    /**
     * The company's menu, currency and agreements to sign (a null id asks for the selected company),
     * as last loaded (CompanySettingsFetcher, in the app's shared store) or saved.
     */
    suspend fun settings(id: Long?): CompanySettingsModel = coroutineScope { CompanySettingsFetcher(this@CompanyRepository, id, false).fetch(this) }

    /** The company whose settings a null id means: the selected one. */
    fun lastCompanyId(): Long? = getSelectedCompanyId()

    fun save(id: Long?, model: CompanySettingsModel) {
        (store as CollectionStore).listItem.get(id ?: lastCompanyId(), NullSupplier.ZERO).value = model
    }
}
