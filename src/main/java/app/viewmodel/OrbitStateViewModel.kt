package app.viewmodel

import app.documents.BalanceRepository
import app.payment.ui.ChannelViewModel
import app.payment.ui.CompanyInfo
import app.result.Success
import circuit.breaker.CacheHolder
import companiesapi.CompanyRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * View model of the document types screen (documents, acts, payslips entries under the company
 * toolbar). The unwrap helpers beside this file read repository, cacheStore and source.
 */
class OrbitStateViewModel(
    internal val repository: BalanceRepository,
    internal val cacheStore: CacheHolder,
    internal val source: CompanyRepository,
    internal val identificationHolder: CacheHolder,
) : ChannelViewModel(), ContainerHost<DocumentTypesState, Nothing> {

    override val container: Container<DocumentTypesState, Nothing> =
        container(DocumentTypesState(CompanyInfo(), null, null, false, false, false))

    /** Called on every onStart of the screen, so the company shown is current. */
    fun loadData() = intent {
        val result = source.fetchCompanyInfo()
        if (result is Success) {
            reduce { state.copy(companyInfo = result.value) }
        }
    }

    /** Pull to refresh: the refreshing flag stays set while the company info is fetched again. */
    fun onRefresh() = intent {
        reduce { state.copy(isRefreshing = true) }
        val result = source.fetchCompanyInfo()
        reduce {
            if (result is Success) state.copy(companyInfo = result.value, isRefreshing = false)
            else state.copy(isRefreshing = false)
        }
    }
}
