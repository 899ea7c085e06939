package app.document

import app.context.ContextProvider
import kotlin.coroutines.Continuation

/** The document details' start, as ReloadDocumentOnStart launches it: SignDocumentFlow on the container. */
class OnStartIntent(
    private val viewModel: SignDocumentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = SignDocumentFlow(viewModel).run(provider)
}
