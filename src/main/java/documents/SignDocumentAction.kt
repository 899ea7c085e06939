package documents

import app.context.ContextProvider
import app.documents2.DocumentItem

class SignDocumentAction(
    private val viewModel: DocumentGroupViewModel,
    private val input: DocumentItem
) {
    suspend fun run(context: ContextProvider) {
        // A document absent from the current page, or no page state, ends without navigation.
        val item = viewModel.pageState?.items?.firstOrNull{
            it.id == input.id
        } ?: return
        context.resolve(NavigatedToDocumentDetails(
            document = item
        ))
    }
}
