package agreement.signing

import app.context.ContextProvider
import kotlin.coroutines.Continuation

/** The agreement signing screen's load ([ResultHandler]) as the intent block LoadAgreementCoroutine starts. */
class ResultHandler(
    private val viewModel: AgreementSigningViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = ResultHandler(viewModel, context)
}
