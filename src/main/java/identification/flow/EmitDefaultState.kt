package identification.flow

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import selfie.NavigateToPhotoPicker

/**
 * Posts the selfie camera side effect.
 */
internal suspend fun ContextProvider.emitDefaultState() {
    // Side effect only; the view model state is left untouched.
    postSideEffect(NavigateToPhotoPicker)
}

/** The empty slot's tap ([emitDefaultState]) as the screen's adapter (SelfieActionHandler 4) starts it. */
class EmitDefaultState(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.emitDefaultState()
}
