package app.signing

import app.context.ContextProvider
import app.media.fetch.UriFetchCoroutine
import app.payment.ui.ChannelViewModel
import circuit.breaker.CacheHolder
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import statements.items.UploadFileInfo
import statements.files.AttachmentSelection
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The statement details view model's steps under the names that StatementAttachmentsViewModel and
 * the files beside it give them; the state, reducers and effects are this package's Java classes.
 */

/** The view model's state: the Java [StatementDetailsState]. */
typealias StatementAttachmentsState = StatementDetailsState

/** The view model's side effects, handled by SideEffectAdapter 9. */
typealias StatementAttachmentsSideEffect = StatementDetailsAction

/** The state as StatementAttachmentsSync reads it. */
typealias StatementDetailsStateHolder = StatementDetailsState

/** Opens the statement's attachments (StatementAttachmentsSync's effect). */
typealias ResetFilterSpec = NavigatedToAttachments

/** Opens the file chooser for the statement's attachments (StatementStateReset's effect, SideEffectAdapter 9). */
typealias BalanceStore = details.PickAttachments

/** Cancel's intent (StatementDetailsCallback 0): the rejection of the document or of the user's approval. */
class SignatureActionCoroutine(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: ContextProvider) =
        (context as org.orbitmvi.orbit.syntax.simple.SimpleSyntax<StatementAttachmentsState, StatementAttachmentsSideEffect>).signatureAction()
}

/** Drops a file from the files being uploaded (RemoveMatchingReducer's reducing mode 1). */
typealias UploadStep = RemoveMatchingReducer

/** A failed upload's message for the screen's snackbar. */
typealias AttachmentState = UploadFileErrorOccurred

/** Opens the document's rejection screen. */
typealias DocumentRejection = NavigatedToDocumentRejection

/** The signer whose signature the screen offers: the user of the state. */
val StatementDetailsState.signatoryId: Long
    get() = userId

/** The user's signature of the document. */
fun SignDocument.findSignature(userId: Long) = findEmployeeSignatureByUserId(userId)

/** Opens the statement's rejection screen for the user's approval. */
fun StatementRejection(statementUuid: String, approvalUuid: String?) =
    NavigatedToStatementRejection(statementUuid, approvalUuid)

/** The state before the first load: only the statement that the screen was opened with. */
fun StatementDetailsState(statement: StatementModel) = StatementDetailsState(
    statement, null, false, false, false, false, false, null, false,
    emptyList<Any>(), 0L, statement.attachments, emptyList<Any>(),
)

/** The view model's container, with [dependency] as the block that runs when it is first used. */
fun app.resources.CoroutineLaunchers.launch(emptyState: Any, dependency: InitialLoadLambda) =
    createContainer(dependency.viewModel, emptyState, dependency, 0)

/** The first load's block, as the view model builds it. */
fun InitialLoadLambda(viewModel: StatementAttachmentsViewModel) = InitialLoadLambda(viewModel, null)

/** Starts [message], a block on the view model's container ([isError]: Orbit's registerIdling). */
fun StatementAttachmentsViewModel.launchWork(isError: Boolean, message: suspend ContextProvider.() -> Unit) =
    intent(isError, message)

/** notifyFailure's block: the signing did not finish, the screen shows the unknown-error notice. */
@Suppress("UNUSED_PARAMETER")
fun StatementAttachmentsViewModel.DocumentViewModel(kind: Int): suspend ContextProvider.() -> Unit = { onUnknownError() }

/** The statement's reload while the screen polls its status (LoadStatementEffect). */
class AddressStep(private val viewModel: StatementAttachmentsViewModel, private val scope: ContextProvider) {
    suspend fun run() = viewModel.LoadStatementEffect(scope)
}

/** One refresh of the statement's document while the screen polls its status (SignDocumentEffect). */
class StatusStep(private val viewModel: StatementAttachmentsViewModel, private val scope: ContextProvider) {
    suspend fun run() = viewModel.SignDocumentEffect(scope)
}

/** The screen's argument, the statement it was opened with, as LoadStatementEffect reads it. */
internal val StatementAttachmentsViewModel.args: StatementModel
    get() = statement

internal val StatementModel.statementId: String
    get() = id

/** The statement [statementId] loaded again with its relations. */
internal suspend fun CacheHolder.loadStatement(statementId: String) = getStatement(statementId)

/** The reloaded statement into the screen's state, under the names LoadStatementEffect passes. */
internal suspend fun StatementAttachmentsViewModel.updateStatement(holder: ContextProvider, statement: StatementModel) =
    updateStatement(holder, statement)

/** The document [documentId] with its signatures (SignDocumentEffect). */
internal suspend fun app.documents.BalanceRepository.loadBalance(documentId: String) = getSignDocument(documentId)

/** The refreshed document's signing state into the screen's state. */
internal fun UpdateBalanceUseCase(document: SignDocument) = UpdateSigningStateReducer(document)

/**
 * The polling that InitialLoadLambda starts, as a block on the view model's container: the first
 * load (DocumentSignContinuation: the user, the statement until it names its document, the
 * document and its pages, retried every [intervalMillis]), then the view model's
 * pollStatementStatus every [intervalMillis].
 */
class PollDocumentStatusEffect(
    private val viewModel: StatementAttachmentsViewModel,
    private val intervalMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<ContextProvider, Continuation<Unit>, Any?> {
    override fun invoke(scope: ContextProvider, continuation: Continuation<Unit>): Any? =
        suspend {
            DocumentSignContinuation(viewModel, intervalMillis)(scope)
            viewModel.pollStatementStatus(intervalMillis, scope)
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Adds the uploaded [attachment] to the statement's files (AttachmentFilterReducer's adding mode). */
fun LoadMessagesJob(attachment: Any?, mode: Int) = AttachmentFilterReducer(attachment as StatementAttachmentModel, mode)

/** Runs [upload] through the holder, which turns its failures into a result. */
suspend fun CacheHolder.fetch(upload: UriFetchCoroutine) = invoke { upload() }

/** A failed upload's server error as the channel's notice: 2 timeout, 4 no network, others unknown. */
class ContractorSettingsViewModel(private val owner: ChannelViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        2 -> owner.onTimeout()
        4 -> owner.onNetworkUnavailable()
        else -> owner.onUnknownError()
    }
}

/** The user may reject the document when the user may sign it (as StatementDetailsStateMapper offers cancel). */
val DocActionAbilities.canReject: Boolean
    get() = canSign

/** The state with only its statement-loading flag replaced (mask 128 is isStatementLoading). */
fun StatementDetailsState.copy(isLoading: Boolean): StatementDetailsState =
    StatementDetailsState.copy(this, null, null, false, false, false, false, false, isLoading, null, 0L, null, null, 8191 and 128.inv())

/** New files join the files being uploaded, up to the statement's limit (AttachmentsUploadJob's reduce). */
fun UploadingFilesReducer(files: List<UploadFileInfo>) = AttachmentSizeReducer(ArrayList(files))

/** One file's upload on the view model's container, as AttachmentsUploadJob starts it. */
fun AttachmentUploadJob(attachment: UploadFileInfo, viewModel: StatementAttachmentsViewModel): suspend (ContextProvider) -> Unit =
    { scope -> AttachmentUploadJob(viewModel, scope, attachment).run() }

/** The chosen attachment's id. */
val AttachmentSelection.attachmentId: String
    get() = id

/** The statement's files shown on the screen. */
@Suppress("UNCHECKED_CAST")
val StatementDetailsState.attachments: List<StatementAttachmentModel>
    get() = uploadedAttachments as List<StatementAttachmentModel>

/** An attachment's delete request started and finished (the screen's deleting flag). */
object StateReducers {
    val requestStarted: StatementDetailsReducer = StatementDetailsReducer.ATTACHMENT_DELETING_STARTED
    val requestFinished: StatementDetailsReducer = StatementDetailsReducer.ATTACHMENT_DELETING_FINISHED
}

/** Drops the deleted attachment from the statement's files (AttachmentFilterReducer's removing mode 1). */
typealias AttachmentReducer = AttachmentFilterReducer

/** A failed delete's server error as the channel's notice: 0 unknown, 1 no network, 2 timeout. */
fun AttachmentErrorAction(owner: ChannelViewModel, kind: Int) = ContractorSettingsViewModel(owner, intArrayOf(3, 4, 2)[kind])
