package app.menu

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The requisites list's load under a loading state (LOADING on start, REFRESHING on pull to
 * refresh), as LoadingStateCoroutine and RefreshingStateCoroutine start it on the view model: the
 * state shows first, then the requisites load (LoadRequisitesWithState). The intent's context is
 * the list's syntax, as the requisites screen's other intents take it.
 */
class UpdateLoadingStateAction(
    private val viewModel: RequisitesViewModel,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: ContextProvider) =
        LoadRequisitesWithState(viewModel, loadingState)(context as SimpleSyntax<RequisitesState, *>)
}
