package app.signing

import app.context.ContextProvider
import app.documents.SigningRepository
import app.documents.fileName
import app.documents.getDocument
import app.documents.signDocument
import app.error.ApiError
import app.result.Success
import circuit.breaker.CacheHolder
import counters.ListCounters
import models.ApiErrorModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import statement.cache.StatementCache
import app.media.fetch.RequestByTwoStrings
import statements.network.StatementWithRelationsLoader
import kotlin.coroutines.Continuation

/*
 * The OK button's two effects (CheckAbilitiesLambda) under the names it builds them by: blocks on
 * the view model's container that run this package's ApproveStatementEffect and DocumentSignEffect,
 * and the names those two read.
 */

/** OK when the user's approval may be given: the statement is approved (ApproveStatementEffect). */
class ApproveStatementEffect(
    private val viewModel: StatementAttachmentsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(holder: ContextProvider) = viewModel.ApproveStatementEffect(holder)
}

/** OK when the user's signature is made on the server: the document is signed (DocumentSignEffect). */
class DocumentSignEffect(
    private val viewModel: StatementAttachmentsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(holder: ContextProvider) = viewModel.DocumentSignEffect(holder)
}

internal val ApprovalStartedUseCase get() = StatementDetailsReducer.STATEMENT_APPROVING_STARTED
internal val ApprovalFinishedUseCase get() = StatementDetailsReducer.STATEMENT_APPROVING_FINISHED
internal val SigningStartedUseCase get() = StatementDetailsReducer.DOCUMENT_SIGNING_STARTED

/** The approved statement replaces the state's statement and its files. */
internal fun StatementDetailsUseCase(statement: StatementModel) = SetStatementReducer(statement, 1)

/** The statements the view model reads through. */
internal val StatementAttachmentsViewModel.cacheHolder: CacheHolder
    get() = repository

/** The user's approval [approvalId] of statement [statementId]; the statement as the server returns it. */
internal suspend fun CacheHolder.approveStatement(statementId: String, approvalId: String) =
    invoke { RequestByTwoStrings(this, statementId, approvalId) as StatementModel }

/** A statement that the server returned goes into the statements' cache, which the lists read. */
internal fun validateStatement(statement: StatementModel) = StatementCache.register(statement)

/** The number of statements awaiting the user's approval, that the statement lists publish. */
internal object PendingApprovalsCounter {
    val count get() = ListCounters.totalCount
}

/** The server's error body, as the effects read it. */
internal val ApiError.response: ApiErrorModel
    get() = error

/** A server error's notice: the channel's unknown-error event. */
internal fun StatementAttachmentsViewModel.postShowWrongEvent() = onUnknownError()

internal fun StatementAttachmentsViewModel.showWrong() = onUnknownError()

internal fun StatementAttachmentsViewModel.emitEvent(event: StatementAttachmentsViewModel.() -> Unit) = event()

/** The document anew from the signing API, as a result. */
internal suspend fun SigningRepository.loadDocument(document: SignDocument) =
    execute { signApi.getDocument(document.id) }

/**
 * Signs [document] (the signing repository's DocumentSigningFlow); AstralResultHandler turns the
 * outcome into the screen's reaction, then the signing is marked finished.
 */
internal suspend fun StatementAttachmentsViewModel.signDocument(document: SignDocument) {
    val result = signingRepository.signDocument(document)
    intent(false) {
        if (result is Success) AstralResultHandler(result.value, this@signDocument).handle(this) else notifyFailure()
        reduce(StatementDetailsReducer.DOCUMENT_SIGNING_FINISHED)
    }
}

/** The document [documentId] with its signatures (AstralResultHandler's polling). */
internal suspend fun app.documents.BalanceRepository.loadDocument(documentId: String) = getSignDocument(documentId)

/** The statement [statementId] loaded again with its relations (AstralResultHandler's polling). */
internal class RequestByString(private val holder: CacheHolder, private val statementId: String) {
    suspend operator fun invoke() = StatementWithRelationsLoader(holder.statements, statementId)()
}

/** The reloaded statement into the screen's state, in the form StatementResultHandler calls. */
internal suspend fun StatementAttachmentsViewModel.updateStatement(
    @Suppress("UNUSED_PARAMETER") viewModel: StatementAttachmentsViewModel, scope: ContextProvider, statement: StatementModel,
) = updateStatement(scope, statement)

/** Runs [request] through the holder, which turns its failures into a result. */
internal suspend fun CacheHolder.fetch(request: RequestByString) = invoke { request() }

/*
 * The screen's first load (DocumentSignContinuation): the user's profile, the statement until it
 * names its document, the document and its pages, under the names the load reads them by.
 */

/** The user's profile (the id that the signatures and approvals are matched against). */
internal val StatementAttachmentsViewModel.sessionRepository: profile.session.NotificationRepository
    get() = notificationRepository

/** The documents interactor: the document to sign and its file. */
internal val StatementAttachmentsViewModel.profileRepository: app.documents.BalanceRepository
    get() = api

/** The document's pages as images, in the documents interactor's context. */
internal val StatementAttachmentsViewModel.attachments: files.FileRepository
    get() = files.FileRepository((api.repository as app.dispatch2.SigningInfoRepository).context)

internal suspend fun files.FileRepository.createAttachments(uri: android.net.Uri, fileName: String) = readPages(uri, fileName)

/** The statement [statementId] loaded again with its relations. */
internal suspend fun CacheHolder.getStatement(statementId: String) = fetch(RequestByString(this, statementId))

/** Brackets each statement reload: loading is shown on the first one only (StatementDetailsReducer 8, 9). */
internal object StatementReducers {
    val beforeFetch get() = StatementDetailsReducer.STATEMENT_LOADING_CHECKED
    val afterFetch get() = StatementDetailsReducer.STATEMENT_LOADING_FALSE
}

/** The name the document's file and its page images go by. */
internal val SignDocument.name: String
    get() = fileName
