package app.viewmodel

import app.context.ContextProvider
import app.context.SimpleContext
import app.download.ScreenMapperFunction
import app.sync2.load
import contacts.ConfigLoader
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

    /** Called on every onStart of the screen, so the company shown and the counters are current. */
    fun loadData() = intent {
        val result = source.fetchCompanyInfo()
        if (result is Success) {
            reduce { it.documentTypes().copy(companyInfo = result.value) }
        }
        loadEntries(this)
    }

    /**
     * Which entries the company's menu offers (acts, payslips) and the counts awaiting the user's
     * signature, reduced as ScreenMapperFunction 15, 14 (contracts) and 13 (acts) map them; a count
     * that fails to load keeps its last value.
     */
    private suspend fun loadEntries(context: ContextProvider) {
        val settings = source.fetchSettings()
        if (settings is Success) context.reduce(ScreenMapperFunction(15, settings.value))
        val contracts = repository.load(false)
        if (contracts is Success) context.reduce(ScreenMapperFunction(14, contracts.value))
        val acts = cacheStore.execute(ConfigLoader(cacheStore, false))
        if (acts is Success) context.reduce(ScreenMapperFunction(13, acts.value))
    }

    /** Pull to refresh: the refreshing flag stays set while the company info and the counters are fetched again. */
    fun onRefresh() = intent {
        reduce { it.documentTypes().copy(isRefreshing = true) }
        loadEntries(this)
        val result = source.fetchCompanyInfo()
        reduce {
            if (result is Success) it.documentTypes().copy(companyInfo = result.value, isRefreshing = false)
            else it.documentTypes().copy(isRefreshing = false)
        }
    }

    /** The screen's entries and the company toolbar: each posts the one-off effect that the screen navigates by. */
    fun documentsClicked() = intent { EmitLoadingAction()(this) }

    fun actsClicked() = intent { EmitCompletionAction()(this) }

    fun payslipsClicked() = intent { EmitErrorAction()(this) }

    fun onCompanySelected() = intent { EmitRetryAction()(this) }

    private fun SimpleContext<*>.documentTypes() = state as DocumentTypesState
}
