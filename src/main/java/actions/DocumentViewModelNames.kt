/*
 * The names that the first commit's act steps (DocumentResultHandler, ScreenSecureSetup,
 * ResetDocumentStateAction, DocumentScreenLoader and its loads) call the act view model and its
 * state by: the decompiler's DocumentViewModel is ActSignViewModel, their AppState the act's state.
 */
package actions

import app.context.ContextProvider
import app.documents.BalanceRepository
import app.documents.SignDocumentDownloader
import app.result.Success
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce as orbitReduce
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel
import ru.selvotec.feature_documents_api.domain.model.SignDocument

typealias DocumentViewModel = ActSignViewModel

internal typealias AppLogger = app.document.AppLogger

/** Orbit's reduce as the act's steps call it: [reducer] is handed the act's state itself. */
internal suspend fun ContextProvider.reduce(reducer: (ActDetailsState) -> ActDetailsState) =
    orbitReduce { reducer(it.state as ActDetailsState) }

/** The act's polling after its signing (ReloadActCoroutine's job), which a pull to refresh cancels. */
val ActSignViewModel.pendingJob get() = router

/** From API 29 on, the download row's request runs on the act's container (DocumentResultHandler). */
fun ActSignViewModel.enableSecureLater() {
    intent(true) { DocumentResultHandler(this@enableSecureLater)(this) }
}

/** Below API 29 the screen is to ask for the storage permission first; the act screen takes no such effect. */
object SecureScreenEffect : AppState

/** The act document's archive was saved: the screen says where (NavigatedToArchive). */
val RequestCompletedEffect: AppState get() = NavigatedToArchive.instance

/** The act document's archive, the request DocumentResultHandler sends. */
internal val ActSignViewModel.documentRepository get() = ActArchive(this)

internal class ActArchive(private val viewModel: ActSignViewModel) {
    /** The state's sign document's archive to the system's downloads (SignDocumentDownloader); none before it has loaded. */
    suspend fun load() = viewModel.profileRepository.execute {
        val signDocument = checkNotNull((viewModel.session.settings.first() as ActDetailsState).signDocument)
        SignDocumentDownloader(viewModel.profileRepository, signDocument)()
    }
}

/** The act's sign document by its id. */
suspend fun BalanceRepository.fetchDocument(documentId: String) = getSignDocument(documentId)

/** The act's state under the names DocumentScreenLoader reads: its sign document and the act it was opened with. */
val ActDetailsState.document: SignDocument? get() = signDocument
val ActDetailsState.arguments: ActModel get() = act
val ActModel.documentId get() = actDocumentId

fun ActDetailsState.copy(document: SignDocument?) = copy(signDocument = document)

/** The act anew into the act's state, the first of DocumentScreenLoader's three loads. */
internal class DocumentInfoAction(
    private val documentId: String?, private val stateHolder: ContextProvider,
    private val document: SignDocument?, private val viewModel: DocumentViewModel,
) {
    suspend operator fun invoke() {
        val act = viewModel.actRepository.getAct(viewModel.actModel.id)
        if (act is Success) stateHolder.reduce { state -> state.copy(act = act.value) }
    }
}

/** The act's load that ReloadActCoroutine2 launches: the act, its sign document and the document's file (DocumentScreenLoader). */
class ActSignLoadFlow(
    private val viewModel: ActSignViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        kotlinx.coroutines.coroutineScope { DocumentScreenLoader(context, viewModel)(this) }
    }
}
