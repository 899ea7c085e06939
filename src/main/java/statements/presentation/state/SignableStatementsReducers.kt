package statements.presentation.state

import app.error.MetaInfoWrapper
import app.result.DataResult
import profile.session.NotificationRepository
import app.context.ContextProvider
import app.context.SimpleContext
import org.orbitmvi.orbit.syntax.simple.intent
import pendingstates.PendingStatesHolder
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import statements.items.StatementUiModel

/** A signable statements load starts: a forced one refreshes the list (StateReducer 2), any other loads the next page. */
internal fun SignableStatementsState.startLoading(forceRefresh: Boolean): SignableStatementsState =
    if (forceRefresh) StateReducer.MARK_REFRESHING.reduce(SimpleContext(this))
    else SignableStatementsState.copy(this, null, null, 0, true, false, false, 55)

/** A loaded page: appended to the list, or in its place on the first page. */
internal fun SignableStatementsState.reduceActState(result: MetaInfoWrapper, page: Int): SignableStatementsState {
    val loaded = result.data as List<*>
    val statements = if (page == 1) loaded else statements + loaded
    return SignableStatementsState.copy(this, page, statements, result.lastPage, false, false, false, 56)
}

/** The load is over, whatever its outcome (StateReducer 0: the loading flags cleared). */
internal fun SignableStatementsState.finishLoading(): SignableStatementsState =
    StateReducer.CLEAR_STATEMENTS.reduce(SimpleContext(this))

/** The signed-in user's profile, as the statement loaders read it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> NotificationRepository.currentProfile(): DataResult<T> = getProfile() as DataResult<T>

/** Replaces the signable list's state with what [reducer] makes of it. */
internal suspend fun ContextProvider.reduce(reducer: SignableStatementsState.() -> SignableStatementsState) {
    updateState { context: SimpleContext<*> -> (context.state as SignableStatementsState).reducer() }
}

/** The list without the statements whose signature is still being processed. */
internal fun SignableStatementsState.clearStates(): SignableStatementsState {
    val pending = PendingStatesHolder.states.value.keys
    return SignableStatementsState.copy(this, null, statements.filterNot { (it as StatementModel).id in pending }, 0, false, false, false, 61)
}

/** Opens the tapped row's statement (SideEffectAdapter case 7 shows it). */
fun StatementsViewModel.openStatement(statement: StatementUiModel) = intent(false, FindStatementLambda(statement))

/** Pull to refresh: the list loads again from its first page. */
fun StatementsViewModel.refresh() = intent(false, UnwrapResultLambda(this, true))

/** Drops the statements signed meanwhile, when the screen is shown again. */
fun StatementsViewModel.checkEffects() = intent(false, PendingStatesCheckLambda())
