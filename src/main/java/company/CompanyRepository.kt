package company

import app.domain.selection.CompanyConfigModel
import app.domain.selection.CompanySettingsModel
import app.domain.selection.EmptyState
import app.domain.selection.SelectedState
import app.domain.selection.SelectionState
import app.domain.selection.UnselectedState
import app.payment.ui.CompanyInfo
import app.result.DataResult
import companydata.CompanyCache
import companymapping.CompanyListMapper
import companymapping.CompanyMapper
import companystore.CompanyStore
import continuation.SuspendWorker
import prefs.store.AppPrefs
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import ru.selvotec.core_domain.model.CurrencyModel
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import wallet2.WalletApi

/**
 * The user's companies (GET wallet/companies, kept in the app's cache) and the selected one (kept
 * in CompanyStore); the DI graph builds it (AppComponent.createPhotoRepository) for the screens.
 */
class CompanyRepository(
    private val api: WalletApi,
    private val cache: CompanyCache,
    private val listMapper: CompanyListMapper,
    private val companyMapper: CompanyMapper,
    /** The graph hands in the app's prefs; the selection itself is kept in CompanyStore. */
    private val appPrefs: AppPrefs,
    private val companyStore: CompanyStore,
) : SuspendWorker(), companiesapi.CompanyRepository {

    @Suppress("UNCHECKED_CAST")
    suspend fun loadCompanies(forceRefresh: Boolean = false): List<CompanyModel> {
        val cached = cache.companies.value as List<CompanyModel>?
        if (cached != null && !forceRefresh) return cached
        val companies = listMapper.map(api.fetchCompanies().items.orEmpty())
        cache.companies.value = companies
        return companies
    }

    /** The selected company; with none selected, the only one the user has is selected. */
    private suspend fun selectedCompany(): CompanyModel {
        val companies = loadCompanies()
        val selected = companies.firstOrNull { it.id == companyStore.selectedCompanyId }
            ?: companies.singleOrNull()?.also { selectCompany(it) }
        return selected ?: throw IllegalStateException("No company selected")
    }

    override suspend fun fetchCompanies(): DataResult<CompanyModel> = safeCall { selectedCompany() }

    override suspend fun fetchCompanies(forceRefresh: Boolean): DataResult<List<CompanyModel>> =
        safeCall { loadCompanies(forceRefresh) }

    override suspend fun getCompanyInfo(): DataResult<CompanyInfo> =
        safeCall { companyMapper.map(selectedCompany(), loadCompanies()) }

    override suspend fun fetchCompanyInfo(): DataResult<CompanyInfo> = getCompanyInfo()

    override suspend fun selectCompany(company: CompanyModel): DataResult<Unit> = safeCall {
        companyStore.selectedCompanyId = company.id
        companyStore.selectedCompanyType =
            if (company.companyType.id == CompanyModel.CompanyTypeModel.Id.TAXI) CompanyType.TAXI.value else ""
    }

    override suspend fun getSelectionState(): DataResult<SelectionState> = safeCall {
        val companies = loadCompanies()
        val selected = companies.firstOrNull { it.id == companyStore.selectedCompanyId }
            ?: companies.singleOrNull()?.also { selectCompany(it) }
        when {
            companies.isEmpty() -> EmptyState.INSTANCE
            selected != null -> SelectedState.INSTANCE
            else -> {
                // Several companies and no valid stored choice: the user picks one.
                companyStore.selectedCompanyId = 0L
                UnselectedState.INSTANCE
            }
        }
    }

    override fun getSelectedCompanyId(): Long? = companyStore.selectedCompanyId.takeIf { it != 0L }

    override fun getCompanyType(): CompanyType =
        CompanyType.values().firstOrNull { it.value == companyStore.selectedCompanyType } ?: CompanyType.NONE

    /** Company id -> its settings as last loaded (GET wallet with the agreements) or saved. */
    private val settings = HashMap<Long?, CompanySettingsModel>()

    /**
     * The company's currency and agreements to sign (a null id asks for the selected company). The
     * menu is not kept here: the main screen builds it (CompanyMenuLoader).
     */
    suspend fun settings(id: Long?): CompanySettingsModel {
        settings[id]?.let { return it }
        val config = api.fetchCompanySettings(id, 1).data.config
        val model = CompanySettingsModel(
            emptyList<Any>(),
            CompanyConfigModel(
                CurrencyModel(config.currency.code.orEmpty(), config.currency.symbol.orEmpty()),
                config.constraints?.agreements?.map { AgreementModel(it.id, it.title, it.url, it.signedAt) }.orEmpty()
            )
        )
        settings[id] = model
        return model
    }

    fun save(id: Long?, model: CompanySettingsModel) {
        settings[id] = model
    }
}
