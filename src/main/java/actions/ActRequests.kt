package actions

import app.acts.repository.ActsRepository
import app.acts.repository.fetchAct
import circuit.breaker.CacheHolder
import app.documents.BalanceRepository
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel
import ru.selvotec.feature_documents_api.domain.model.SignDocument

/** The act anew, from the acts repository that the holder wraps (AppComponent.createAuthProvider). */
suspend fun CacheHolder.getAct(actId: String) = execute { (dependency as ActsRepository).fetchAct(actId) }

/** The act anew, as the act's sign flow (ActSignFlow) polls it. */
suspend fun CacheHolder.fetchAct(actId: String) = getAct(actId)

/** The act's sign document by its id, as ActSignFlow loads it once the act is signed. */
suspend fun BalanceRepository.loadProfile(documentId: String) = getSignDocument(documentId)

/** The polled act, once it left the employee's signature, put into the act's state. */
fun NavigatedToCopyKeysAct(act: ActModel) = SetActReducer(act, 0)

/** The signed act's document put into the act's state. */
fun SetSignDocumentReducer(document: SignDocument) = SetSignDocumentReducer(document, 0)

/** The act's reload after its signing was made on the server (SignDocumentFlow): its polling, ReloadActCoroutine. */
fun ReloadActCoroutine(viewModel: ActSignViewModel) = ReloadActCoroutine(viewModel, null)

/** The act view model's one effect of its own sign call (onSign): the document was signed. */
sealed interface ActSignSideEffect : AppState {
    object DocumentSigned : ActSignSideEffect
}
