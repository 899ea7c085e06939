package polling

import circuit.breaker.CacheHolder
import kotlin.coroutines.Continuation
import ru.selvotec.feature_documents_impl.documents.data.model.AstralTokenActivationReq
import ru.selvotec.feature_documents_impl.documents.data.model.AstralTokenActivationRes

/**
 * The Astral token's activation by the code the user typed (SignConfirmationViewModel.requestCode):
 * the server answers with the token's status ("error" for a wrong code).
 */
class PollActivationContinuation(
    private val holder: CacheHolder,
    private val code: String,
    completion: Continuation<*>?,
) : suspend () -> AstralTokenActivationRes {
    override suspend fun invoke(): AstralTokenActivationRes =
        holder.signingCommands.activateAstralToken(AstralTokenActivationReq(code)).item
}
