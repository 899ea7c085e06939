/*
 * Opens details for a tapped document. It matches the input item by id against the current page
 * items that are SignDocument, then posts a NavigatedToDocumentDetails side effect. Because it is
 * a suspend function of ContextProvider, invoke simply delegates to run.
 */
package documents

import app.context.ContextProvider
import app.documents2.DocumentItem
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_documents_api.domain.model.SignDocument

class SignDocumentAction(
    private val viewModel: DocumentGroupViewModel,
    private val input: DocumentItem
) : suspend (ContextProvider) -> Unit {
    /** The tapped row's intent as the documents list launches it (DocumentsFragmentCallback), with its continuation. */
    constructor(viewModel: DocumentGroupViewModel, input: DocumentItem, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, input)

    override suspend fun invoke(context: ContextProvider) = run(context)

    suspend fun run(context: ContextProvider) {
        // A missing page state, missing items or no matching id all end the action without posting
        // any side effect.
        val item = viewModel.pageState?.items?.filterIsInstance<SignDocument>()?.firstOrNull{
            it.id == input.id
        } ?: return
        context.postSideEffect(NavigatedToDocumentDetails(
            item
        ))
    }
}
