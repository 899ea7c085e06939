/*
 * Decides the selection state from the list loaded without a refresh. It keeps the stored company
 * if it is still listed, selects a lone company automatically, and otherwise clears the stored id.
 * Selecting always goes through applySelection, so the caches are cleared and settings reloaded
 * each time.
 */
package companies.impl

import environment.isTestMode
import app.domain.selection.SelectionState as CompanySelectionState
import app.domain.selection.EmptyState
import app.domain.selection.SelectedState
import app.domain.selection.UnselectedState

internal class CompanySelector(
    private val repo: CompanyRepositoryImpl,
) {
    suspend operator fun invoke(): CompanySelectionState {
        val companies = repo.selectedCompanyStorage.getCompanies(forceRefresh = false)
        val matched = companies.firstOrNull { it.id == repo.selectedCompanyStorage.selectedCompanyId() }
        return when {
            // An empty list gives EmptyState. In test mode an unmatched stored id does too, and
            // this is checked before the single-company rule. For example, with stored id 5 and
            // the list [7], 7 is normally selected, but test mode gives EmptyState.
            companies.isEmpty() || (isTestMode() && matched == null) ->
                EmptyState.INSTANCE
            matched != null -> {
                repo.applySelection(matched)
                SelectedState.INSTANCE
            }
            companies.size == 1 -> {
                repo.applySelection(companies.first())
                SelectedState.INSTANCE
            }
            else -> {
                (repo.selectedCompanyStorage.prefs).companyId = 0L
                UnselectedState.INSTANCE
            }
        }
    }
}
