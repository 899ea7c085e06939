package companydata

import app.companies.ui.CompanySettingsFetcher
import app.domain.selection.CompanySettingsModel
import kotlinx.coroutines.coroutineScope
import company.CompanyRepository
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/** The selected company; with none selected, the user's only company is selected for them. */
suspend fun CompanyRepository.getSelectedCompany(): CompanyModel {
    val companies = getCompanies()
    val selected = companies.firstOrNull { it.id == selectedCompanyId() }
        ?: companies.singleOrNull()?.also { selectCompany(it) }
    return selected ?: throw IllegalStateException("No company selected")
}

/** The company's settings loaded anew (its currency and agreements), kept for the terms screens. */
suspend fun CompanyRepository.loadCompanySettings(companyId: Long?): CompanySettingsModel =
    coroutineScope { CompanySettingsFetcher(this@loadCompanySettings, companyId, true).fetch(this) }

/** The selected company's settings, as last loaded unless [forceRefresh]. */
suspend fun CompanyRepository.loadCompanySettings(forceRefresh: Boolean): CompanySettingsModel =
    coroutineScope { CompanySettingsFetcher(this@loadCompanySettings, null, forceRefresh).fetch(this) }
