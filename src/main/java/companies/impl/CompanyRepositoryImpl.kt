/*
 * Implements CompanyRepository by handing each operation to a single-use helper that reads
 * selectedCompanyStorage, inside safeCall from SuspendWorker, so results come back as DataResult.
 * The helpers call back into hasMultipleCompanies and applySelection. applySelection is the one
 * path that changes the selection: it clears the requisite, profile, session and config caches,
 * loads the new company's settings, stores the company and its currency, and reports analytics
 * only when the id changed.
 */
package companies.impl

import app.presentation2.PromoApi as CompaniesAnalytics
import companiesapi.CompanyRepository
import companydata.loadCompanySettings
import app.payment.ui.CompanyInfo
import app.companies.ui.CompanyTypeValueProperty
import contracts.ContractsRepository as ConfigRepository
import environment.isTestMode
import profiledomain.ProfileRepository
import requisites.RequisitesRepository as RequisiteRepository
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import app.dispatch2.SigningInfoRepository as SessionRepository
import company.CompanyRepository as SelectedCompanyStorage
import continuation.SuspendWorker
import app.domain.selection.CompanySettingsModel
import app.domain.selection.SelectionState
import app.result.DataResult

class CompanyRepositoryImpl(
    internal val selectedCompanyStorage: SelectedCompanyStorage,
    private val requisiteRepo: RequisiteRepository,
    private val profileRepo: ProfileRepository,
    private val sessionRepo: SessionRepository,
    private val companiesAnalytics: CompaniesAnalytics,
    private val configRepo: ConfigRepository,
) : CompanyRepository, SuspendWorker() {
    /**
     * Always false in test mode. Otherwise it counts non-anonymous companies in the list loaded
     * without a refresh. For example, one real and one anonymous company give a count of 1, so the
     * result is false.
     */
    internal suspend fun hasMultipleCompanies(): Boolean {
        if (isTestMode()) {
            return false
        }
        val companies = selectedCompanyStorage.getCompanies(forceRefresh = false)
        val withoutAnonymous = companies.filterNot { c -> c.isAnonymCompany }
        return withoutAnonymous.size > 1
    }

    internal suspend fun applySelection(company: CompanyModel) {
        // The old id is read before selectCompany so that companyChanged compares old with new.
        // Reselecting the same company still clears the caches and reloads the settings, but it
        // skips analytics.
        val id = getSelectedCompanyId()
        val companyChanged = id != company.id
        requisiteRepo.clearCache()
        profileRepo.clearCache()
        sessionRepo.clearCache()
        configRepo.clearCache()
        // Settings are loaded by the new company's id before that company is stored as selected.
        // Its currency is then taken from those settings and saved.
        val config = selectedCompanyStorage.loadCompanySettings(companyId = company.id)
        selectedCompanyStorage.selectCompany(company)
        val currency = config.config.currency
        selectedCompanyStorage.saveCurrency(currency)
        if (companyChanged) {
            // The id is read again after selectCompany, and a null id becomes an empty string for
            // analytics.
            val companyId = getSelectedCompanyId()?.toString() ?: ""
            companiesAnalytics.setCompanyIdProperty(companyId)
            companiesAnalytics.trackCompanySelected(companyId)
        }
    }

    /**
     * This overload with no arguments returns only the selected company; the list comes from the
     * forceRefresh overload.
     */
    override suspend fun fetchCompanies(): DataResult<CompanyModel> {
        return safeCall { CompanyFetcher(this).invoke() }
    }

    override suspend fun getCompanyInfo(): DataResult<CompanyInfo> {
        return safeCall { CompanyInfoLoader(this).invoke() }
    }

    override suspend fun fetchCompanies(forceRefresh: Boolean): DataResult<List<CompanyModel>> =
        safeCall { CompanyLoader(this, forceRefresh).invoke() }

    /**
     * Gives the same CompanyInfoLoader result as getCompanyInfo.
     */
    override suspend fun fetchCompanyInfo(): DataResult<CompanyInfo> = getCompanyInfo()

    override suspend fun selectCompany(company: CompanyModel): DataResult<Unit> =
        safeCall { CompanySelectHandler(this, company).invoke() }

    override suspend fun getSelectionState(): DataResult<SelectionState> = safeCall { CompanySelector(this).invoke() }

    /** The selected company's settings (its currency and agreements), reloaded when [forceRefresh]. */
    suspend fun getCompanySettings(forceRefresh: Boolean): DataResult<CompanySettingsModel> =
        safeCall { CompanyListLoader(this, forceRefresh).invoke() }

    /**
     * Never forces a reload of the settings.
     */
    override suspend fun fetchSettings(): DataResult<CompanySettingsModel> = getCompanySettings(false)

    override fun getSelectedCompanyId(): Long? {
        val id = selectedCompanyStorage.selectedCompanyId()
        // A stored id of 0 means no selection and is returned as null; CompanySelector writes 0 to
        // clear the selection.
        return if (id != 0L) id else null
    }

    /**
     * Finds the CompanyType whose VALUE equals the stored type value, or NONE if none matches.
     */
    override fun getCompanyType(): CompanyType =
        CompanyType.values().find { CompanyTypeValueProperty.VALUE(it) == selectedCompanyStorage.prefs.selectedCompanyType } ?: CompanyType.NONE

}
