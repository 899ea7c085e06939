package app.identification

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutines that [IdentificationFragment] starts, in the (owner, completion) form its Java
 * calls: the three collectors of its view model's channels, and the result processing on resume.
 */
class ClearActionLauncher(
    private val fragment: IdentificationFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.EffectGLauncher()
}

class StateLauncher(
    private val fragment: IdentificationFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.EffectFLauncher()
}

class ItemsLauncher(
    private val fragment: IdentificationFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.EffectHLauncher()
}

class ProcessResultRunner(
    private val viewModel: IdentificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.ProcessResultRunner()
}
