package app.document

import app.context.ContextProvider
import kotlin.coroutines.Continuation

/** The document's download row (DocumentDetailsActions 2): the first commit's LegacyStorageCheck. */
class DocumentActionLambda(
    private val viewModel: SignDocumentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = LegacyStorageCheck(viewModel).run(context)
}
