package app.document

import app.context.ContextProvider
import app.documents.SignDocumentDownloader
import actions.NavigatedToArchive
import events.ScreenEvent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/*
 * Members that the document details' sign step (loadDocumentFlow, the sign button) and download step
 * (LegacyStorageCheck, the download row) call under these names.
 */

/** The sign step's bracket (loadDocumentFlow): the sign button shows its progress while the document is signed. */
internal object Reducer {
    val clearRejectionUpdate = DocumentDetailsReducer.SET_SIGNING
    val setRejectionUpdate = DocumentDetailsReducer.CLEAR_SIGNING
}

/** Shows a one-off event (an error's text or dialog, the retry, the empty state). */
internal fun SignDocumentViewModel.sendEvent(event: ScreenEvent) = emit(event)

/** A server error (network, timeout, unknown) on the sign step closes the screen, as on the other steps. */
internal fun SignDocumentViewModel.goToNetworkError() = emitBackAction()

internal fun SignDocumentViewModel.goToTimeoutError() = emitBackAction()

internal fun SignDocumentViewModel.goToUnknownError() = emitBackAction()

/** The document's screen closes. */
internal val DocumentClosedSideEffect: NavigatedToDocumentClosed get() = NavigatedToDocumentClosed.INSTANCE

/** Below Android 10 the download needs the storage permission first: the screen is to ask for it (dialogs.StoragePermissionCoroutine). */
object HomeAction

/**
 * The document's archive goes to the system's downloads (SignDocumentDownloader waits for the download
 * manager to finish it), the download row is disabled meanwhile, and the screen then tells where the
 * file was saved.
 */
suspend fun SignDocumentViewModel.launchLegacyStorage(context: ContextProvider) {
    val state = context.resolve<DocumentDetailsState>()
    if (state.isArchiveDownloading) return
    context.reduce(DocumentDetailsReducer.SET_ARCHIVE_DOWNLOADING)
    try {
        SignDocumentDownloader(documentRepository, state.signDocument).invoke()
    } finally {
        context.reduce(DocumentDetailsReducer.CLEAR_ARCHIVE_DOWNLOADING)
    }
    context.postSideEffect(NavigatedToArchive.instance)
}
