package statements.approval

import app.media.fetch.RequestWithOptionalFlag
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.error.ApiError
import app.error.MetaInfoWrapper
import app.payment.ui.ErrorEvent
import app.result.DataResult
import app.result.Failure
import app.result.Success
import circuit.breaker.CacheHolder
import errorbase.ChoiceBase
import profile.ProfileModel
import profile.session.NotificationRepository
import ru.selvotec.core_utils.StringResource

/** The signed-in user's profile (the approver). */
internal suspend fun NotificationRepository.watchdog(): DataResult<ProfileModel?> = getProfile()

internal val <T> Success<T>.success: T get() = value

internal val Failure<*>.fail: ChoiceBase get() = errorResult

internal val ApiError.apiError get() = error

internal val ProfileModel.userId: Long get() = id

/** A loaded page of the approving or the approved tab: only that list and the page change. */
internal fun ApprovableStatementsState.copy(
    approvingStatements: Any? = null,
    rejectingStatements: Any? = null,
    page: Int? = currentPage,
): ApprovableStatementsState {
    val loaded = (approvingStatements ?: rejectingStatements) as MetaInfoWrapper
    val onApproving = approvingStatements != null
    val items = loaded.data as List<*>
    // The first page replaces the tab's list, a later one is appended.
    val previous = if (onApproving) this.approvingStatements else approvedStatements
    val list = if (page == null || page <= 1) items else previous + items
    // An approving page also gives the list's header its count (the server's total of waiting statements).
    return ApprovableStatementsState.`copy$default`(
        this, page, if (onApproving) list else null, if (onApproving) null else list,
        null, false, false, false, null, loaded.total, if (onApproving) 4 + 232 else 2 + 488,
    )
}

/** An error text on the form's fields, under the names the view model gives them. */
internal fun ShowErrorTextEvent(message: StringResource, errorList: List<*>) = events.ShowErrorTextEvent(errorList, message)

internal fun ShowErrorDialogEvent(event: ErrorEvent) = events.ShowErrorDialogEvent(event)

/**
 * A page of the statements whose approval the approver [deletionTime] (the user's id) completed:
 * the approved tab.
 */
internal suspend fun CacheHolder.dictionary(page: Int, deletionTime: String): DataResult<MetaInfoWrapper> =
    execute { RequestWithOptionalFlag(this, page, deletionTime, null, null, null, null) as MetaInfoWrapper }

/** The view model's page loads as the approval check calls them, on the check's own container context. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ApprovingStatementsViewModel.rejectStatements(contextProvider: ContextProvider, page: Int) =
    (contextProvider as SimpleSyntax<ApprovableStatementsState, Nothing>).rejectStatements(page)

@Suppress("UNCHECKED_CAST")
internal suspend fun ApprovingStatementsViewModel.approveStatements(contextProvider: ContextProvider, page: Int) =
    (contextProvider as SimpleSyntax<ApprovableStatementsState, Nothing>).approveStatements(page)
