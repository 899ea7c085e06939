package documents

import app.documents.BalanceRepository
import app.identification.IdentificationViewModel
import circuit.breaker.CacheHolder
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_paging.PagingLoadingState
import taxi.caspiy.R

/**
 * Screen state for one document group. Documents come from BalanceRepository and the title
 * resource is picked from the group passed in.
 */
class DocumentGroupViewModel(
    private val documentGroup: DocumentGroup,
    private val documentSource: BalanceRepository,
    private val navigator: Navigator,
    cacheHolder: CacheHolder
) : IdentificationViewModel(cacheHolder), ContainerHost<DocumentsState, SideEffect> {

    /**
     * Stays null until loadDocuments succeeds. reloadPages treats null as an empty page list.
     */
    private var pageState: CyclicPageDataSource<Document>? = null

    private val stateHolder: Container<DocumentsState, SideEffect> =
        container(DocumentsState(
            documents = emptyList(),
            title = when (documentGroup) {
                // The when lists every DocumentGroup value with no else branch, so a new group
                // value will not compile until it gets a title here.
                DocumentGroup.PENDING_EMPLOYEE_SIGNATURE -> R.string.document_group_pending_contracator_signature
                DocumentGroup.PENDING_COMPANY_SIGNATURE -> R.string.document_group_pending_company_signature
                DocumentGroup.SIGNED -> R.string.document_group_signed
                DocumentGroup.REJECTED -> R.string.document_group_denied
            },
            loadingState = LoadingState.LOADED,
            false
        )) { loadDocuments() }

    override val container: Container<DocumentsState, SideEffect>
        get() = stateHolder

    /**
     * Runs once when the container is created. On failure pageState keeps its previous value.
     */
    private suspend fun loadDocuments() {
        val result = documentSource.fetchDocuments(documentGroup)
        // Базовый unwrap логирует результат и сам обрабатывает ошибки
        unwrap(result) { documents -> pageState = documents }
    }

    /**
     * The state's document list is replaced by the current page items, and becomes empty when
     * nothing is loaded yet.
     */
    private suspend fun reloadPages(syntax: SimpleSyntax<DocumentsState, SideEffect>, invalidated: Boolean) {
        val page = pageState
        // The invalidation flag is dropped when the page source is in ERROR state.
        val pageRequest = PageRequest(
            page?.items ?: emptyList(),
            invalidated && page?.loadingState != PagingLoadingState.ERROR
        )
        syntax.reduce { state.copy(documents = pageRequest.items) }
    }
}
