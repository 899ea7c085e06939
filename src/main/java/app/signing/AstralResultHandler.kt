/*
 * Turns an identification or signature outcome into follow-up actions. If identification has not
 * started or has failed, `handle` reports a failure through the view model and dispatches a
 * refresh or dismiss action to the store. If identification has completed, it launches background
 * work that runs two polling loops in order. The first waits until the current user has a signed
 * employee signature on the statement's document and then puts that document into state. The
 * second waits until the statement leaves the signing status, then caches it and sets it as the
 * current statement.
 */
package app.signing

import app.context.ContextProvider
import app.documents.state.IdentificationResult as AstralDocumentResult
import app.documents.state.IdentificationCompleted
import app.documents.state.IdentificationFailed
import app.documents.state.IdentificationNotStarted
import app.documents.state.SignatureResult
import app.result.Success
import kotlinx.coroutines.delay
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import org.orbitmvi.orbit.syntax.simple.reduce
import statement.cache.StatementCache

/**
 * Pairs one outcome with the view model whose API, repository and failure reporting `handle` uses;
 * `handle` is a suspend function, so it must be called from a coroutine.
 */
class AstralResultHandler(private val result: SignatureResult, private val viewModel: StatementAttachmentsViewModel) {

    suspend fun handle(store: ContextProvider) {
        // The outcome is cast to the identification result type, and the branch is chosen by its
        // subtype; any other subtype falls through to `else` and nothing happens.
        when (result as AstralDocumentResult) {
            is IdentificationNotStarted -> {
                viewModel.notifyFailure()
                // When identification was not started, the store gets a refresh action after the
                // failure notice.
                store.dispatch(RefreshAction.INSTANCE)
            }

            is IdentificationFailed -> {
                viewModel.notifyFailure()
                // When identification failed, the store gets a dismiss action instead of a
                // refresh.
                store.dispatch(DismissAction.INSTANCE)
            }

            is IdentificationCompleted -> {
                // The work is launched as non-error work, and the lambda runs with the state scope
                // as receiver, which is what makes `resolve` and `reduce` available inside it.
                viewModel.launchWork(
                    isError = false,
                    message = {
                        // Polling for signature info
                        var  signDocument: SignDocument? = null
                        while (signDocument == null) {
                            // State is read again on every pass, so the document id and user id
                            // always come from the current state.
                            val state = resolve() as StatementDetailsState
                            // If the statement has no document id, `requireNotNull` throws and the
                            // polling ends with that exception.
                            val docId = requireNotNull(state.statement.documentId)
                            when (val result = viewModel.api.loadDocument(docId)) {
                                is Success -> {
                                    val document = result.value
                                    val employeeSignatures =
                                        document.filterEmployeeSignaturesByUserId(state.userId)
                                    // A single SIGNED signature is enough to stop: for example,
                                    // signatures PENDING and SIGNED stop the loop, while an empty
                                    // list or only PENDING signatures wait 5 seconds and ask
                                    // again.
                                    if (employeeSignatures.isNotEmpty() && employeeSignatures.any {signature ->
                                        signature.status == SigningStatus.SIGNED
                                    }
                                    ) {
                                        signDocument = document
                                    } else {
                                        delay(5000)
                                    }
                                }

                                else -> {
                                    // Any result other than success reports a failure and leaves
                                    // the whole launched block, so neither the state update nor
                                    // the statement polling runs.
                                    viewModel.notifyFailure()
                                    return@launchWork
                                }
                            }
                        }
                        reduce(UpdateSigningStateReducer(signDocument!!))

                        while(true) {
                            // The statement is fetched by the view model's statement id once per
                            // second until it is no longer in signing.
                            when (val statementResult = viewModel.repository.fetch(
                                RequestByString(viewModel.repository, viewModel.statement.id)
                            )) {
                                is Success -> {
                                    val document = statementResult.value
                                    // Any status other than STATUS_SIGNING ends the loop. The
                                    // statement is cached first and only then pushed into state.
                                    if (document.status != StatementStatusModel.STATUS_SIGNING) {
                                        StatementCache.register(document)
                                        viewModel.updateStatement(this, document)
                                        break
                                    }
                                    else {
                                        delay(1000)
                                    }
                                }
                                else -> {
                                    // A failed statement fetch is reported once and ends the
                                    // polling without a retry.
                                    viewModel.notifyFailure()
                                    break
                                }
                            }
                        }

                    }
                )
            }
            else -> Unit
        }
    }
}
