package app.viewmodel

import app.context.ContextProvider
import app.context.SimpleContext
import app.download.ScreenMapperFunction
import app.documents.BalanceRepository
import app.identification.IdentificationViewModel
import app.payment.ui.CompanyInfo
import app.resources.CoroutineLaunchers
import app.result.Success
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import circuit.breaker.CacheHolder
import companiesapi.CompanyRepository
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * View model of the document types screen (documents, acts, payslips entries under the company
 * toolbar). The unwrap helpers beside this file read repository, cacheStore and source; the
 * identification holder serves the identification checks of the screen's base.
 */
class OrbitStateViewModel(
    internal val repository: BalanceRepository,
    internal val cacheStore: CacheHolder,
    internal val source: CompanyRepository,
    internal val identificationHolder: CacheHolder,
) : IdentificationViewModel(identificationHolder), SessionHolder {

    private val session: DelegatingFlow =
        CoroutineLaunchers.createContainer(this, DocumentTypesState(CompanyInfo(), null, null, false, false, false), null, 0)

    override fun getSession() = session

    /**
     * Called on every onStart of the screen, so the company shown and the counters are current:
     * the company's info (unwrapResult), then the entries and counts without the refreshing flag
     * (EmitEventAction).
     */
    fun loadData() = intent {
        unwrapResult(this)
        EmitEventAction(this@OrbitStateViewModel)(this)
    }

    /**
     * Which entries the company's menu offers (acts, payslips) and the counts awaiting the user's
     * signature, reduced as ScreenMapperFunction 15, 14 (contracts: unwrapReloadResult) and 13 (acts:
     * unwrapRefreshResult), which show a failed load's error; a count that fails to load keeps its last value.
     */
    suspend fun collectEvents(context: ContextProvider, forceReload: Boolean) {
        val settings = source.fetchSettings()
        if (settings is Success) context.reduce(ScreenMapperFunction(15, settings.value))
        unwrapReloadResult(context, forceReload)
        unwrapRefreshResult(context, forceReload)
    }

    /**
     * Pull to refresh: the refreshing flag stays set while the counters are fetched again
     * (EmitVisibilityAction), then the company's info.
     */
    fun onRefresh() = intent {
        EmitVisibilityAction(this@OrbitStateViewModel)(this)
        unwrapResult(this)
    }

    /** The screen's entries and the company toolbar: each posts the one-off effect that the screen navigates by. */
    fun documentsClicked() = intent { EmitLoadingAction()(this) }

    fun actsClicked() = intent { EmitCompletionAction()(this) }

    fun payslipsClicked() = intent { EmitErrorAction()(this) }

    fun onCompanySelected() = intent { EmitRetryAction()(this) }
}

/** The refreshing flag of the document types' pull to refresh, set before the load and cleared after it (EmitVisibilityAction). */
object ActionEventState {
    val beforeLoad: (SimpleContext<*>) -> Any = { (it.state as DocumentTypesState).copy(isRefreshing = true) }
    val afterLoad: (SimpleContext<*>) -> Any = { (it.state as DocumentTypesState).copy(isRefreshing = false) }
}
