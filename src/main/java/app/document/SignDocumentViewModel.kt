/*
 * Holds the document details state container and the steps around signing: downloading the
 * document, turning a SignatureResult into one navigation side effect, loading the signed file
 * into attachments, and fetching three document counts. The container starts from the given
 * document with isReload false and is exposed to SessionHolder callers through getSession. Methods
 * taking an EffectContext read state with resolve and change it with reduce, while UI events go
 * out through emit on the view model itself. onSignClick launches loadDocumentFlow inside an orbit
 * intent, and processSignatureResult wraps a ContextProvider and hands the result to
 * dispatchAction.
 */
package app.document

import android.net.Uri
import app.context.ContextProvider
import androidx.lifecycle.viewModelScope
import app.documents.BalanceRepository
import app.documents.SigningRepository
import app.documents.downloadFile
import app.documents.downloadSignedFile
import app.documents.getArchiveCount
import app.documents.getContractCount
import app.documents.getDocumentCount
import app.documents.state.CanCopy
import app.documents.state.CopyAvailable
import app.documents.state.CopyUnavailable
import app.documents.state.IdentificationCompleted
import app.documents.state.IdentificationFailed
import app.documents.state.IdentificationInProgress
import app.documents.state.IdentificationNotStarted
import app.documents.state.SignatureResult
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.identification.IdentificationViewModel
import app.payment.ui.DocumentCountSync
import app.payment.ui.ErrorEvent
import app.dispatch2.SigningInfoRepository as SessionRepository
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import files.FileRepository as DocumentStorage
import circuit.breaker.CacheHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import app.document.PagesReducer as TicketReducer
import java.io.File

class SignDocumentViewModel(
    val document: SignDocument,
    val documentStorage: DocumentStorage,
    val documentRepository: BalanceRepository,
    val signingRepository: SigningRepository,
    val documentCounter: SessionRepository,
    cacheHolder: CacheHolder,
) : IdentificationViewModel(cacheHolder), SessionHolder {

    /**
     * Built when the view model is constructed; ReloadDocumentOnStart receives this view model and
     * is passed as the start action.
     */
    private val container3 =
        launchReducer(
            initialState =
                DocumentDetailsState(
                    signDocument = document,
                    isReload = false,
                ),
            onStart = ReloadDocumentOnStart(this, null),
        )
    override fun getSession(): DelegatingFlow = container3

    /**
     * collect() with no body drives the flow to its end, so this suspends until the download flow
     * completes; each emitted value first applies PageLoadedReducer and is then passed to
     * setSessionState.
     */
    suspend fun downloadDocument(container: EffectContext<DocumentDetailsState, ScopedViewModel>) {
        val documentId = container.resolve().signDocument.id
        documentRepository
            .downloadFile(documentId)
            .onEach {
                container.reduce(PageLoadedReducer)
                setSessionState(it)
            }
            .collect()
    }

    private suspend fun dispatchAction(
        container: EffectContext<DocumentDetailsState, ScopedViewModel>,
        result: SignatureResult,
    ) {
        // Each result type posts one side effect; CanCopy carries its keys,
        // IdentificationInProgress its identification state, and CopyAvailable the document
        // currently in state.
        when (result) {
            is IdentificationFailed -> container.postSideEffect(NavigatedToSigningComplete.INSTANCE)
            is IdentificationNotStarted -> container.postSideEffect(NavigatedToDocumentList.INSTANCE)
            is CanCopy -> container.postSideEffect(NavigatedToCopyKeys(result.keys))

            is CopyUnavailable -> container.postSideEffect(NavigatedToSignatureRequest.INSTANCE)
            is IdentificationInProgress ->
                container.postSideEffect(
                    NavigatedToIdentificationStatus(
                        result.identificationState
                    ),
                )
            is CopyAvailable -> container.postSideEffect(NavigatedToSimpleSignConfirmation(container.resolve().signDocument))

            is IdentificationCompleted -> {
                // Awaited before the navigation below, so the status screen is posted only after
                // the download flow has completed.
                downloadDocument(container)
                container.postSideEffect(NavigatedToSignatureStatus.INSTANCE)
            }
        }
    }

    /** The sign button: the document is signed (loadDocumentFlow), and its outcome opens the next step. */
    fun onSignClick() = intent { loadDocumentFlow(this@SignDocumentViewModel) }

    /** The sign step's outcome, as loadDocumentFlow hands it on. */
    internal suspend fun processSignatureResult(provider: ContextProvider, result: SignatureResult) =
        dispatchAction(EffectContext(provider), result)

    suspend fun processSignature(
        container: EffectContext<DocumentDetailsState, ScopedViewModel>,
        document: SignDocument,
    ) {
        val state = container.resolve()
        // The profile id comes from the container state, while the document is the parameter,
        // which need not be state.signDocument.
        val employeeSignature = document.findEmployeeSignatureByUserId(state.profileId)
        // Nothing to load until the current user's signature has a status
        if (employeeSignature?.status == null) return
        // On success the pair's first element, a File, goes to updateEvent, and the second is not
        // used.
        documentRepository.downloadSignedFile(document)
            .unwrap()
            .applyError { error ->
                when (error) {
                    is ApiError -> {
                        val body = error.body
                        val fieldErrors = body.errors
                        // Same order as the lambdas: a non-null errors list, even an empty one,
                        // gives text from its first message, else detail, else an empty string;
                        // title or detail alone is enough for a dialog, and an ApiError with
                        // neither emits ClearErrorEvent.
                        if (fieldErrors != null) {
                            val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: body.detail ?: ""
                            val errorTextEvent =
                                ShowErrorTextEvent(
                                    fieldErrors,
                                    StringResourceResolver.fromNullableString(text),
                                )
                            emit(errorTextEvent)
                        } else if (!body.title.isNullOrEmpty() || !body.detail.isNullOrEmpty()) {
                            val errorDialogEvent =
                                ShowErrorDialogEvent(
                                    ErrorEvent(body.title ?: "", body.detail ?: ""),
                                )
                            emit(errorDialogEvent)
                        } else {
                            emit(ClearErrorEvent)
                        }
                    }
                    is CircuitBreakerError -> emit(ShowRetryEvent)
                    is ConnectionError -> emit(ShowEmptyStateEvent)
                    is InternalError -> Unit
                    is ServerError ->
                        when (error.type) {
                            is NetworkError -> emitBackAction()
                            is TimeoutError -> emitBackAction()
                            is UnknownError -> emitBackAction()
                        }
                }
            }
            .applyUnwrap { result -> updateEvent(container, result.first, document) }
    }

    private suspend fun updateEvent(
        container: EffectContext<DocumentDetailsState, ScopedViewModel>,
        file: File,
        document: SignDocument,
    ) {
        // The file becomes a file Uri, storage turns it into attachments keyed by the document id,
        // and TicketReducer (PagesReducer under an import alias) writes them into the state.
        val signModel = Uri.fromFile(file)
        val attachments = documentStorage.toAttachments(signModel, document.id)
        container.reduce(TicketReducer(attachments))
    }

    internal suspend fun loadDocumentCounts(
        container: EffectContext<DocumentDetailsState, ScopedViewModel>,
    ): List<Flow<ResultOf<DocumentCountsUi>>> {
        val state: DocumentDetailsState = container.resolve()
        // includeCounter is false only for a profileId of -1L and is passed to the archive and
        // contract counts, while the document count takes no flag.
        val includeCounter =
            state.let { data ->
                data.profileId != -1L
            }
        // The three counts are requested in parallel and awaited together
        val archiveCount = viewModelScope.async { documentRepository.getArchiveCount(includeCounter) }
        val documentCount = viewModelScope.async { documentRepository.getDocumentCount() }
        val contractCount = viewModelScope.async { documentRepository.getContractCount(includeCounter) }
        // Sent after the three requests start and before they are awaited, with a forced refresh
        // for contracts.
        DocumentCountSync.sendRequest(
            type = PendingDocumentCountSyncRequester.DocumentType.CONTRACT,
            forceRefresh = true,
        )
        // awaitAll keeps list order, archive then document then contract, and fails with the first
        // exception if any of the three fails.
        return listOf(archiveCount, documentCount, contractCount).awaitAll()
    }
}
