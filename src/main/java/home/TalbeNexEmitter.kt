package home

import app.context.ContextProvider
import app.home.viewmodel.TalbeNexTarget
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The work home's answer to a screen that asks for the self-employment confirmation (ResultLambda
 * case 9 launches it with kind 2): the confirmation opens.
 */
class TalbeNexEmitter(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        context.postSideEffect(TalbeNexTarget)
    }
}
