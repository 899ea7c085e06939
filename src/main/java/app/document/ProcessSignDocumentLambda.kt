/*
 * Signs the document held in the details state and, when the call succeeds, posts navigation to
 * the document preview, while a failure becomes one UI event on the view model. The
 * ContextProvider entry wraps the provider in an EffectContext and hands over to the second
 * invoke, which does the work. A loading flag is set before the call and cleared after it, and
 * nothing happens while an archive download is running. Error mapping matches the download lambda
 * except for ServerError, where timeout and unknown types finish with an error and only a network
 * type goes back.
 */
package app.document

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
import app.payment.ui.ErrorEvent
import ru.selvotec.core_utils.StringResourceResolver
import app.context.ContextProvider
import kotlin.coroutines.Continuation

class ProcessSignDocumentLambda(private val viewModel: SignDocumentViewModel) :
    suspend (ContextProvider) -> Unit {
    /** As the document details' actions (DocumentDetailsActions 0) launch it. */
    constructor(viewModel: SignDocumentViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(provider: ContextProvider) = invoke(EffectContext(provider))

    suspend operator fun invoke(context: EffectContext<DocumentDetailsState, ScopedViewModel>) {
        // Returns before setting loading, so the flag stays as the archive download left it.
        if (context.resolve().isArchiveDownloading) return
        context.reduce(DocumentDetailsReducer.setLoading)
        // Resolved again after setLoading so the state passed on includes that change.
        val state = context.resolve()
        viewModel.documentRepository.signDocument(state.signDocument)
            .unwrap()
            .apply {
                // Both handlers run on the same unwrapped result inside apply, the error mapping
                // first and the preview navigation second.
                applyError { error ->
                    when (error) {
                        is ApiError -> {
                            val body = error.body
                            val fieldErrors = body.errors
                            when {
                                // Same precedence as the download lambda, but the text goes
                                // through fromNullableString.
                                fieldErrors != null ->
                                    viewModel.emit(
                                        ShowErrorTextEvent(
                                            fieldErrors,
                                                StringResourceResolver.fromNullableString(
                                                    fieldErrors.firstOrNull()?.messages?.firstOrNull()
                                                        ?: body.detail
                                                        ?: ""
                                                ),
                                        )
                                    )
                                !body.title.isNullOrEmpty() || !body.detail.isNullOrEmpty() ->
                                    viewModel.emit(
                                        ShowErrorDialogEvent(
                                            ErrorEvent(body.title ?: "", body.detail ?: "")
                                        )
                                    )
                                else -> viewModel.emit(ClearErrorEvent)
                            }
                        }
                        is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
                        is CircuitBreakerError -> viewModel.emit(ShowRetryEvent)
                        is ServerError ->
                            when (error.type) {
                                is NetworkError -> viewModel.emitBackAction()
                                is TimeoutError -> viewModel.finishWithError()
                                is UnknownError -> viewModel.finishWithError()
                            }
                        is InternalError -> Unit
                    }
                }
                applyUnwrap { context.postSideEffect(NavigatedToDocumentPreview.INSTANCE) }
            }
        // Placed after the result is handled, so loading is cleared whichever handler ran.
        context.reduce(DocumentDetailsReducer.clearLoading)
    }
}
