package tin.editing

import app.context.ContextProvider
import app.result.Success
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The TIN editing screen's start: loads the profile through the profile screens' interactor and
 * shows its TIN (empty when the profile has none); a failed load keeps the TIN shown and marks the
 * error.
 */
class LoadTinIntent(
    val viewModel: TinEditingViewModel,
    completion: Continuation<Any?>?,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(context: ContextProvider) {
        val shown = context.resolve<TinEditingState>().tin
        context.reduce { TinEditingState(LoadingState.LOADING, shown) }
        val result = viewModel.owner.getProfile()
        if (result is Success) {
            context.reduce { TinEditingState(LoadingState.LOADED, result.value?.tin.orEmpty()) }
        } else {
            context.reduce { TinEditingState(LoadingState.ERROR, shown) }
        }
    }
}
