package statements.presentation

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The sign-in terms screen's load: shows [loadingState], asks for the terms, and shows them as
 * LOADED; a failure goes to the base's error handling.
 */
internal class LoadTermsIntent(
    private val viewModel: StatementsRepository,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        val items = context.resolve<AuthTermsEffectBase>().items
        context.reduce { AuthTermsEffectBase(items, loadingState) }
        with(viewModel) {
            repository.getAuthTerms().unwrap { terms ->
                context.reduce(app.dispatch2.MultiplexLambda(viewModel, 17, terms))
            }
        }
    }
}
