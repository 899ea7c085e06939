package app.state.reducers

import app.items.ApplicationItem
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core.presentation.model.LoadingState

/** The list's properties, as the screen watches them. */
val CompanyInfoProperty = ApplicationsState::companyInfo

val ItemsProperty = ApplicationsState::items

/** Whether the list is being loaded again (the pull-to-refresh spinner). */
val LoadingStateProperty: (ApplicationsState) -> Boolean = { it.loadingState == LoadingState.REFRESHING }

/** A tapped row: the payment request it shows opens in the details. */
fun ApplicationsViewModel.onApplicationClick(item: ApplicationItem) = intent { clearUserData(this, item) }

/** The company chooser was tapped. */
fun ApplicationsViewModel.onCompanySelected() = intent {
    postSideEffect(EmptyApplicationsEvent)
}

/** Pull to refresh: the balance warning and the first page again. */
fun ApplicationsViewModel.refresh() = intent { signAgreementAndHandleResult(this, LoadingState.REFRESHING) }

/** The next page, when the list is scrolled to its end (PaginationScrollListener case 1). */
class LoadMoreApplications(
    private val viewModel: ApplicationsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ApplicationsState, ApplicationsEffect>) -> Unit {
    override suspend fun invoke(syntax: org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ApplicationsState, ApplicationsEffect>) =
        viewModel.resetBackground(syntax)
}
