package app.document

import app.context.ContextProvider
import app.context.SimpleContext
import androidx.lifecycle.viewModelScope
import app.documents.BalanceRepository
import app.documents.SigningRepository
import app.payment.ui.ChannelViewModel
import app.payment.ui.DocumentCountSync
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import app.documents.downloadSignedFile
import models.ApiErrorModel
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_documents_api.domain.model.SignDocument

/*
 * Members that the document details' intents (FetchSignDocument, SyncPendingDocumentCount, ResetFlow,
 * ProcessSignDocumentLambda) call under these names.
 */

/** The document into the details' state (kinds 3-6 of the act and document reducer). */
typealias SetSignDocumentReducer = actions.SetSignDocumentReducer

/** The intents' reduce steps, as they call them. */
internal object ResultChecks {
    suspend fun intent(provider: ContextProvider, reducer: (SimpleContext<*>) -> Any?) = provider.reduce(reducer)

    suspend fun reduce(provider: ContextProvider, reducer: (SimpleContext<*>) -> Any?) = provider.reduce(reducer)
}

/** The document is in again after a rejection: its update is over. */
internal val DocumentState: (SimpleContext<*>) -> Any? = DocumentDetailsReducer.CLEAR_UPDATING_AFTER_REJECTION

/** The details screen was asked to start over (the document is loaded anew after its signing). */
object ResetRequested

/** The document by its id, anew from the server. */
suspend fun BalanceRepository.fetch(documentId: String) = getSignDocument(documentId)

/** The document's signed file (ProcessSignDocumentLambda's step). */
suspend fun BalanceRepository.signDocument(document: SignDocument) = downloadSignedFile(document)

/** The error body's text, as the intents read it. */
val ApiErrorModel.message: String? get() = detail

/** Loads the document anew, as it stands after its signing (ResetFlow). */
suspend fun SignDocumentViewModel.reset(provider: ContextProvider) = FetchSignDocument(this, provider).invoke(viewModelScope)

/** A server error on the signing step closes the screen, as the other steps' errors do. */
fun SignDocumentViewModel.finishWithError() = emitBackAction()


/** The start's loader (SignDocumentFlow): shown while the profile and the document's pages load. */
internal object WithdrawalAction {
    val loadingStarted = DocumentDetailsReducer.SET_LOADING
    val loadingFinished = DocumentDetailsReducer.CLEAR_LOADING
}

/** The start's download of the document's file and its pages (SignDocumentFlow). */
internal class LoadMessagesJob(private val viewModel: SignDocumentViewModel, private val provider: ContextProvider) {
    suspend fun run(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) = viewModel.downloadDocument(EffectContext(provider))
}

/** The container's state, as SignDocumentFlow reads it. */
fun <T> ContextProvider.state(): T = resolve()

/** The signed file's pages, for an intent that holds the container as it is handed in. */
suspend fun SignDocumentViewModel.processSignature(provider: ContextProvider, document: SignDocument) =
    processSignature(EffectContext(provider), document)

/** Where UnwrapResultHandler reads the signed-in user's profile. */
val SignDocumentViewModel.sessionRepository: SigningRepository get() = signingRepository

/** The signed-in user's profile (its id picks the user's own signature). */
suspend fun SigningRepository.checkSession() = execute { profileRepo.fetchProfile() }

/** The app's debug log, as the document intents write it. */
internal object AppLogger {
    fun log(tag: String, message: String, value: Any?) = Timber.tag(tag).d(message + value)
}

internal fun ChannelViewModel.onNetworkError() = onNetworkUnavailable()

internal fun ChannelViewModel.onTimeoutError() = onTimeout()

/** The document counts' load (LoadDocumentsWithProgress) for an intent that holds the container as it is handed in. */
internal suspend fun SignDocumentViewModel.loadDocumentCounts(provider: ContextProvider) = loadDocumentCounts(EffectContext(provider))

/** The document put back into the state (ResetSignState): kind 3 of the act and document reducer, which no other intent uses. */
internal fun SignState(document: SignDocument) = SetSignDocumentReducer(document, 3)

/** The reducer HandleUnwrappedResult runs once the profile's key is deleted: kind 6, which no other intent sets. */
internal val AppState: (SimpleContext<*>) -> Any? = DocumentDetailsReducer.SET_UPDATING_AFTER_REJECTION

/** Runs [action] (the profile's stored key deleted) as the repository's other calls run, its failure as a result. */
suspend fun SigningRepository.submit(action: app.documents.ProfileIdSubmitAction) = execute { action() }

/** The polled document into the state (SignStatusContinuation): kind 6 of the act and document reducer, which no other intent uses. */
internal fun SetSignDocumentReducer(document: SignDocument) = SetSignDocumentReducer(document, 6)

/** The contract count's sync, under the flag's name that SignStatusContinuation gives. */
internal suspend fun DocumentCountSync.sendRequest(type: PendingDocumentCountSyncRequester.DocumentType, isShouldRenew: Boolean) =
    sendRequest(type, isShouldRenew)
