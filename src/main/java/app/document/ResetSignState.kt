package app.document

import app.context.ContextProvider

// Reduces to a SignState built from the current sign document.
internal class ResetSignState : suspend (ContextProvider) -> Unit {
    /**
     * The cast assumes the resolved state is a DocumentDetailsState; any other state throws
     * ClassCastException.
     */
    override suspend fun invoke(context: ContextProvider) {
        val signDocument = (context.resolve() as DocumentDetailsState).signDocument
        val state = SignState(signDocument)
        ResultChecks.reduce(context, state)
        return Unit
    }
}
