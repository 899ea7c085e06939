package app.statements

import app.error.MetaInfoWrapper
import app.payment.ui.CompanyInfo
import app.result.DataResult
import app.context.ContextProvider as Container
import app.context.SimpleContext
import errorbase.ChoiceBase
import mvi.IntentScope
import profile.ProfileModel
import profile.session.NotificationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/** The statements screen's loaders, as the container starts them (InitialLoadLambda). */
class LoadOnceHandler(private val viewModel: StatementsViewModel, continuation: Any?) : suspend (IntentScope) -> Unit {
    override suspend fun invoke(intent: IntentScope) = loadOnce(viewModel, intent)
}

class ResultEffectHandler(private val viewModel: StatementsViewModel, continuation: Any?) : suspend (IntentScope) -> Unit {
    override suspend fun invoke(intent: IntentScope) = resultEffectHandler(viewModel, intent)
}

/** A request's error, as the loaders hand it to postFailure. */
internal typealias ErrorResult = ChoiceBase

/** The loaders' log. */
internal val AppLogger: Timber.Forest get() = Timber.Forest

/** Replaces the screen's state with what [reducer] makes of it. */
internal suspend fun IntentScope.reduceState(reducer: StatementsState.() -> StatementsState) {
    (this as Container).updateState { context: SimpleContext<*> -> (context.state as StatementsState).reducer() }
}

/**
 * The statements state under the names the loaders give its parts: the company, the loading flag
 * (loadInfo: a load starts as StatementsReducer RESET_PAGE, counting the attempt, and ends as
 * INCREMENT_PAGE), the loaded page's meta info (statements and last page; null drops them) and the current
 * page; the counts are CountsReducer's.
 */
internal fun StatementsState.copy(
    company: CompanyInfo = companyInfo,
    loading: Boolean = loadInfo.isLoading,
    statementsMetaInfo: MetaInfoWrapper? = MetaInfoWrapper(lastPage, 0, statements),
    currentPage: Int? = page,
): StatementsState = StatementsState(
    company,
    (statementsMetaInfo?.data as List<*>?) ?: emptyList<Any>(),
    currentPage,
    statementsMetaInfo?.lastPage ?: 0,
    isPageLoading,
    awaitingSigningCount,
    awaitingApproveCount,
    (if (loading) StatementsReducer.RESET_PAGE else StatementsReducer.INCREMENT_PAGE).invoke(SimpleContext(this)).loadInfo,
)

/** The signed-in user's profile, which keys the statements page request. */
internal object BiometricSupportChecker {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSession(repository: NotificationRepository): DataResult<ProfileModel> =
        repository.getProfile() as DataResult<ProfileModel>
}

/** The count of statements awaiting the user's approval, shared with the other screens. */
internal object PendingErrorHolder {
    @Suppress("UNCHECKED_CAST")
    fun update(count: Int?) {
        (app.payment.ui.PendingErrorHolder.pendingErrorState as MutableStateFlow<Any?>).value = count
    }
}
