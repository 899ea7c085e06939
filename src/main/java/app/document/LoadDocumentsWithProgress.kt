/*
 * Shows the loader, suspends until loadDocumentCounts returns, then hides the loader, all through
 * the same context.
 */
package app.document

import app.context.ContextProvider

// Loads the document counts while the loader is shown.
internal class LoadDocumentsWithProgress(
    private val viewModel: SignDocumentViewModel,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        val showLoader = DocumentDetailsReducer.showLoader
        ResultChecks.intent(context, showLoader)
        viewModel.loadDocumentCounts(context)
        val hideLoader = DocumentDetailsReducer.hideLoader
        // If loadDocumentCounts throws, this line is never reached and the loader stays shown.
        ResultChecks.intent(context, hideLoader)
        return Unit
    }
}
