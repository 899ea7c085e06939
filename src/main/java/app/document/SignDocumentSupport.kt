package app.document

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.context.ContextProvider
import app.context.SimpleContext
import app.documents.state.DocumentsInfoModel
import app.error.ApiError
import app.resources.CoroutineLaunchers
import app.result.DataResult
import app.result.Failure
import app.result.Success
import app.sharing.DelegatingFlow
import errorbase.ChoiceBase
import events.NavigateBackEvent
import models.ApiErrorModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import timber.log.Timber
import java.io.File

/*
 * The document details' view model (SignDocumentViewModel) over the app's container: its intents see
 * the container as an EffectContext, typed on the screen's DocumentDetailsState.
 */

/** The view model an intent runs for. */
typealias ScopedViewModel = ViewModel

/** A request's result, as the document counters come back. */
typealias ResultOf<T> = DataResult<T>

/** The document counters (to sign, awaiting the company, signed). */
typealias DocumentCountsUi = DocumentsInfoModel

/** An intent's view of the container: the state of type [S], its reductions and its one-off effects. */
class EffectContext<S : Any, VM>(private val provider: ContextProvider) {
    fun resolve(): S = provider.resolve()

    suspend fun reduce(reducer: (SimpleContext<*>) -> Any?) = provider.reduce(reducer)

    suspend fun postSideEffect(sideEffect: Any) = provider.postSideEffect(sideEffect)
}

/** The state a document opens with: its document, loading shown while it reloads ([isReload]), no profile (-1) and no pages yet. */
fun DocumentDetailsState(signDocument: SignDocument, isReload: Boolean) =
    DocumentDetailsState(signDocument, isReload, false, false, false, false, -1L, emptyList<Any>())

/** The state with the given fields changed. */
fun DocumentDetailsState.copy(
    isLoading: Boolean = this.isLoading,
    pdfImageInfos: List<*> = this.pdfImageInfos,
) = DocumentDetailsState(signDocument, isLoading, isSigning, isRefreshing, isArchiveDownloading, isUpdatingAfterRejection, profileId, pdfImageInfos)

/** The document's pages are in: the loader goes. */
val PageLoadedReducer: (SimpleContext<*>) -> Any? = DocumentDetailsReducer.CLEAR_LOADING

/** Puts the document's pages (path and ratio of each page's image) into the state. */
class PagesReducer(private val pages: List<*>) : (SimpleContext<*>) -> Any? {
    override fun invoke(context: SimpleContext<*>): Any? = (context.state as DocumentDetailsState).copy(pdfImageInfos = pages)
}

/** The view model's container, with [initialState] and [onStart] (a coroutine lambda on the container) run when it starts. */
fun SignDocumentViewModel.launchReducer(initialState: DocumentDetailsState, onStart: Function2<*, *, *>): DelegatingFlow =
    CoroutineLaunchers.createContainer(this, initialState, onStart, 0)

/** The downloaded [file]'s pages become the state's pages. */
fun SignDocumentViewModel.setSessionState(file: File) = intent {
    reduce(PagesReducer(documentStorage.toAttachments(Uri.fromFile(file), document.id)))
}

/** A server error (network, timeout, unknown) closes the screen. */
fun SignDocumentViewModel.emitBackAction() = launchTask(NavigateBackEvent)

/** The API error's body, as the document details read it. */
val ApiError.body: ApiErrorModel get() = error

/** The body's field errors. */
val ApiErrorModel.errors get() = fields

/** Logs the result, as the app's base view model does, and hands it on. */
fun <T> DataResult<T>.unwrap(): DataResult<T> = also { Timber.tag("BaseOrbitViewModel").d("unwrap: result $it") }

/** Runs [block] on a failure's error; the result is handed on. */
suspend fun <T> DataResult<T>.applyError(block: suspend (ChoiceBase) -> Unit): DataResult<T> =
    also { if (it is Failure) block(it.errorResult) }

/** Runs [block] on a success's value; the result is handed on. */
suspend fun <T> DataResult<T>.applyUnwrap(block: suspend (T) -> Unit): DataResult<T> =
    also { if (it is Success) block(it.value) }
