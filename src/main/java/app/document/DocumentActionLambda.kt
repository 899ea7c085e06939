package app.document

import actions.NavigatedToArchive
import app.context.ContextProvider
import app.documents.SignDocumentDownloader
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The document's download row (DocumentDetailsActions 2): the document's archive goes to the
 * system's downloads (SignDocumentDownloader waits for the download manager to finish it), the row
 * is disabled meanwhile, and the screen then tells where the file was saved.
 */
class DocumentActionLambda(
    private val viewModel: SignDocumentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        val state = context.resolve<DocumentDetailsState>()
        if (state.isArchiveDownloading) return
        context.reduce(DocumentDetailsReducer.SET_ARCHIVE_DOWNLOADING)
        try {
            SignDocumentDownloader(viewModel.documentRepository, state.signDocument).invoke()
        } finally {
            context.reduce(DocumentDetailsReducer.CLEAR_ARCHIVE_DOWNLOADING)
        }
        context.postSideEffect(NavigatedToArchive.instance)
    }
}
