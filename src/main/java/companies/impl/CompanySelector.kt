package companies.impl

import environment.isTestMode
import selection.CompanySelectionState

internal class CompanySelector(
    private val repo: CompanyRepositoryImpl,
) {
    suspend operator fun invoke(): CompanySelectionState {
        val companies = repo.selectedCompanyStorage.getCompanies(forceRefresh = false)
        // A stored id of 0 means nothing is selected, so no company matches it.
        val matched = companies.firstOrNull { it.id == repo.selectedCompanyStorage.selectedCompanyId() }
        return when {
            // In test mode an unmatched stored selection yields the empty state instead of
            // auto-selecting.
            companies.isEmpty() || (isTestMode() && matched == null) ->
                CompanySelectionState.EmptyState
            matched != null -> {
                repo.selectCompany(matched)
                CompanySelectionState.SelectedState
            }
            // A single company is selected automatically even when none was stored before.
            companies.size == 1 -> {
                repo.selectCompany(companies.first())
                CompanySelectionState.SelectedState
            }
            else -> {
                (repo.selectedCompanyStorage.prefs).companyId = 0L
                // Several companies and no valid stored choice: the stored id is reset so the user
                // must pick.
                CompanySelectionState.UnselectedState
            }
        }
    }
}
