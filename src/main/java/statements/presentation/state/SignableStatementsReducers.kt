package statements.presentation.state

import app.error.MetaInfoWrapper
import app.result.DataResult
import profile.session.NotificationRepository

/** A signable statements load starts: a forced one refreshes the list, any other loads the next page. */
internal fun SignableStatementsState.startLoading(forceRefresh: Boolean): SignableStatementsState =
    if (forceRefresh) SignableStatementsState.copy(this, null, null, 0, false, false, true, 30)
    else SignableStatementsState.copy(this, null, null, 0, true, false, false, 55)

/** A loaded page: appended to the list, or in its place on the first page. */
internal fun SignableStatementsState.reduceActState(result: MetaInfoWrapper, page: Int): SignableStatementsState {
    val loaded = result.data as List<*>
    val statements = if (page == 1) loaded else statements + loaded
    return SignableStatementsState.copy(this, page, statements, result.lastPage, false, false, false, 56)
}

/** The load is over, whatever its outcome. */
internal fun SignableStatementsState.finishLoading(): SignableStatementsState =
    SignableStatementsState.copy(this, null, null, 0, false, false, false, 7)

/** The signed-in user's profile, as the statement loaders read it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> NotificationRepository.currentProfile(): DataResult<T> = getProfile() as DataResult<T>
