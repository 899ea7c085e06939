package vacations

import app.documents.BalanceRepository
import app.ui.diff.DiffItem
import app.error.MetaInfoWrapper
import app.result.DataResult
import app.result.Failure
import app.result.Success
import app.profile.sync.ProfileSyncJob
import ru.selvotec.feature_vacations.vacations.domain.model.VacationKindModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusModel
import timber.log.Timber
import java.time.LocalDate

/** A vacation that waits for the employee's confirmation, as the list shows it first. */
data class PendingVacationUiModel(val id: String, val dateFrom: LocalDate, val dateTo: LocalDate) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is PendingVacationUiModel && diffItem.id == id
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** A vacation of the list. */
data class VacationUiModel(
    val id: String,
    val vacationKind: VacationKindModel?,
    val dateFrom: LocalDate,
    val dateTo: LocalDate,
    val status: VacationStatusModel?,
) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is VacationUiModel && diffItem.id == id
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** One page of vacations as the view model reads it: the last page's number and the page's vacations. */
class VacationListInfo(page: MetaInfoWrapper) {
    val lastPage = page.lastPage
    @Suppress("UNCHECKED_CAST")
    val data = page.data as List<VacationModel>
}

/**
 * One page of the employee's vacations from the vacations API that the interactor wraps
 * (balances.fetch.MaskParts over VacationApi and VacationMapper) through ProfileSyncJob: [pending] true
 * asks for those that wait for a confirmation, null for all; the employee is the user's profile.
 */
suspend fun BalanceRepository.sync(pending: Boolean?, page: Int): DataResult<VacationListInfo> = execute {
    VacationListInfo(ProfileSyncJob(this, pending, page)() as MetaInfoWrapper)
}

internal inline fun <T> DataResult<T>.onSuccess(block: (T) -> Unit): DataResult<T> {
    if (this is Success) block(value)
    return this
}

internal inline fun <T> DataResult<T>.onFailure(block: (errorbase.ChoiceBase) -> Unit): DataResult<T> {
    if (this is Failure) block(errorResult)
    return this
}

internal inline fun logd(message: () -> String) = Timber.tag("BaseOrbitViewModel").d(message())
