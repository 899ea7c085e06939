/*
 * Holds one document group's list state. The title resource is picked from the group, and
 * loadingCheck fetches the group's documents into pageState. setState then reduces those pages as
 * DocumentsParams before applying the given loading state. reloadPages reads pageState as it
 * stands, so a fetch must finish before it if the new pages are to show.
 */
package documents

import app.context.ContextProvider
import app.data.paging.PagedListStore
import app.dispatch2.MultiplexLambda
import app.documents.BalanceRepository
import app.identification.IdentificationViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import auth.presentation.ReplenishmentMappingKt
import circuit.breaker.CacheHolder
import documents.params.DocumentsParams
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_paging.PagingLoadingState
import taxi.caspiy.R

class DocumentGroupViewModel(
    private val documentGroup: DocumentGroup,
    private val documentSource: BalanceRepository,
    @JvmField val navigator: ReplenishmentMappingKt,
    cacheHolder: CacheHolder
) : IdentificationViewModel(cacheHolder), SessionHolder {

    @JvmField var pageState: PagedListStore? = null

    private val stateHolder =
        CoroutineLaunchers.createContainer(this, DocumentsState(
            emptyList<Any>(),
            when (documentGroup) {
                DocumentGroup.PENDING_EMPLOYEE_SIGNATURE -> R.string.document_group_pending_contracator_signature
                DocumentGroup.PENDING_COMPANY_SIGNATURE -> R.string.document_group_pending_company_signature
                DocumentGroup.SIGNED -> R.string.document_group_signed
                DocumentGroup.REJECTED -> R.string.document_group_denied
            },
            LoadingState.LOADED,
            false
        )) { ShowLoadingAction(this@DocumentGroupViewModel).run(this) }

    override fun getSession() = stateHolder

    private suspend fun loadDocuments() {
        val result = documentSource.fetchDocuments(documentGroup)
        // Базовый unwrap логирует результат и сам обрабатывает ошибки
        result.unwrap { documents -> pageState = documents }
    }

    /**
     * The start of a first load or a refresh (ShowLoadingAction, ShowRefreshingAction): the group's
     * documents are fetched again from their first page.
     */
    suspend fun loadingCheck() = loadDocuments()

    /**
     * Shows [loadingState] while the fetched pages load, then the documents; [invalidated] marks
     * the current list as replaced before the new pages come.
     */
    fun setState(invalidated: Boolean, loadingState: LoadingState) = intent {
        // The pages are reduced before the loading state is applied, so the list is already in
        // place when the state changes.
        reloadPages(this, invalidated)
        ApplyLoadingStateAction(this@DocumentGroupViewModel, loadingState).run(this)
    }

    suspend fun reloadPages(syntax: ContextProvider, invalidated: Boolean) {
        // This is read once, so both values below come from the same store even if pageState is
        // replaced meanwhile.
        val page = pageState
        // With no store, the items are empty and the flag equals invalidated, since a null
        // loadingState is not ERROR. A store in ERROR always gives false.
        val pageRequest = DocumentsParams(
            page?.items ?: emptyList<Any?>(),
            invalidated && page?.loadingState != PagingLoadingState.ERROR
        )
        syntax.reduce(MultiplexLambda(this, 2, pageRequest))
    }
}
