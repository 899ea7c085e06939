package actions

import android.net.Uri
import app.documents.BalanceRepository
import app.context.ContextProvider
import app.documents.SigningRepository
import app.identification.IdentificationViewModel
import circuit.breaker.CacheHolder
import files.FileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import circuit.breaker.CacheHolder as OrderRepository
import app.documents.downloadDocument
import app.documents.fileName
import app.documents.signDocument
import app.documents.model.DownloadDocumentItem
import app.items.PdfPreviewItem
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import java.io.File

class ActSignViewModel(
    val actModel: ActModel,
    private val fileRepository: FileRepository,
    private val executor: BalanceRepository,
    val sessionStore: SigningRepository,
    val actRepository: OrderRepository,
    cacheHolder: CacheHolder,
) : IdentificationViewModel(cacheHolder),
    SessionHolder {

    /** The act's polling after its signing (ActSignFlow), which ReloadActCoroutine replaces. */
    @JvmField var router: Job? = null

    /** The act's sign document, as ActSignFlow loads it (loadProfile). */
    val profileRepository: BalanceRepository get() = executor

    private val session: DelegatingFlow = CoroutineLaunchers.createContainer(
        this, ActDetailsState(null, actModel, false, false, false, false, emptyList<Any>()),
    ) { reloadAct() }

    override fun getSession() = session

    /** Runs [block] on the act's container, with its state and its effects (AppState) typed. */
    @Suppress("UNCHECKED_CAST")
    private fun act(block: suspend SimpleSyntax<ActDetailsState, AppState>.() -> Unit) =
        intent { (this as SimpleSyntax<ActDetailsState, AppState>).block() }

    /** The sign button: the act's document is signed (RefreshActCoroutine: SignDocumentFlow) and the next step opened. */
    fun onSignClick() {
        intent(true, RefreshActCoroutine(this, null))
    }

    /** Pull to refresh: the act's polling cancelled, then the act's load again (ResetDocumentStateAction). */
    fun onRefresh() = intent { ResetDocumentStateAction(this@ActSignViewModel)(this) }

    /** The download row: the act document's archive to the system's downloads (ScreenSecureSetup, DocumentResultHandler). */
    fun onActionClick(@Suppress("UNUSED_PARAMETER") item: DownloadDocumentItem) = intent { ScreenSecureSetup(this@ActSignViewModel)(this) }

    /** A page of the act tapped: the same as the download button, the screen opens the saved file. */
    fun onFileClick(@Suppress("UNUSED_PARAMETER") page: PdfPreviewItem) = act {
        postSideEffect(NavigatedToArchive.instance)
    }

    fun onSign() = act {
        // Ignores taps while a signing request is running, so one document is never signed twice
        // in parallel.
        if (state.isSubmitting) return@act

        // Fails if signing starts before reloadAct has put a sign document into the state.
        val signDocument = state.signDocument ?: error("signDocument can not be null")

        reduce { state.copy(isSubmitting = true) }

        sessionStore.signDocument(signDocument).unwrap {
            postSideEffect(ActSignSideEffect.DocumentSigned)
        }

        // The flag is cleared after the signing call returns, so the button can be used again.
        reduce { state.copy(isSubmitting = false) }
    }

    fun reloadAct() = act {
        reduce { state.copy(isRefreshing = true) }

        coroutineScope {
            // Snapshot taken before any request, so the checks below compare against the state as
            // it was when the refresh started.
            val currentDocument = state.signDocument
            val currentFileName = currentDocument?.fileName
            listOf(
                async {
                    actRepository.getAct(actModel.id).unwrap { act ->
                        reduce { state.copy(act = act) }

                        // When a file name was already known, only the act is refreshed, and the
                        // sign document is neither fetched again nor downloaded.
                        if (currentFileName != null) return@unwrap

                        executor.getSignDocument(act.actDocumentId ?: "").unwrap { document ->
                            reduce { state.copy(signDocument = document) }

                            // Only a document that was not shown before is downloaded
                            if (currentDocument == null) {
                                downloadDocument(document)
                            }
                        }
                    }
                }
            ).awaitAll()
        }

        // Runs only after coroutineScope has waited for every async block, so the refresh
        // indicator stays on until all loading ends.
        reduce { state.copy(isRefreshing = false) }
    }

    // Downloads the document file and puts its pages into the state
    private suspend fun SimpleSyntax<ActDetailsState, AppState>.downloadDocument(
        signDocument: SignDocument
    ) {
        executor.downloadDocument(signDocument).unwrap { result ->
            val file: File = result.first
            val pages = fileRepository.readPages(Uri.fromFile(file), signDocument.fileName)
            reduce { state.copy(pdfImageInfos = pages) }
        }
    }

    companion object {
        /** The signed act's document: its file downloaded and its pages put into the act's state (ActSignFlow's last step). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun uploadSignedDocument(context: ContextProvider, signDocument: SignDocument, viewModel: ActSignViewModel) =
            with(viewModel) { (context as SimpleSyntax<ActDetailsState, AppState>).downloadDocument(signDocument) }
    }
}
