/*
 * Does nothing unless shouldSign is true. Otherwise it reads the document from signDocumentState
 * and passes it to processSignature together with the other provider, state.
 */
package app.document

import app.context.ContextProvider
import kotlinx.coroutines.CoroutineScope

// Starts signing the current document only when shouldSign is set.
internal class SignDocumentIfRequired(
    private val shouldSign: Boolean,
    private val viewModel: SignDocumentViewModel,
    private val state: ContextProvider,
    private val signDocumentState: ContextProvider,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ws: CoroutineScope) {
        if (!shouldSign) return Unit
        // The cast throws unless signDocumentState resolves to a DocumentDetailsState.
        val signDocument = (signDocumentState.resolve() as DocumentDetailsState).signDocument
        viewModel.processSignature(state, signDocument)
        return Unit
    }
}
