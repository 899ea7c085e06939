package app.viewmodel

import app.context.SimpleContext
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

    /** Called on every onStart of the screen, so the company shown is current. */
    fun loadData() = intent {
        val result = source.fetchCompanyInfo()
        if (result is Success) {
            reduce { it.documentTypes().copy(companyInfo = result.value) }
        }
    }

    /** Pull to refresh: the refreshing flag stays set while the company info is fetched again. */
    fun onRefresh() = intent {
        reduce { it.documentTypes().copy(isRefreshing = true) }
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
