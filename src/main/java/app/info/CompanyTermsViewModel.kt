package app.info

import app.context.ContextProvider
import app.functions.DispatchFunction
import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.result.Success
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import command.Command
import companiesapi.CompanyRepository
import feature.terms.agreement.CompanyTermsDependencies
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import terms.domain.TermsListModel

/**
 * The app info screen's view model (ServiceFactory case 2): the selected company and all of its
 * terms, loaded together on start (LoadingStateCoroutine -> LoadingStateUpdater), and the
 * agreements' download (AgreementClickHandler, CompanyAgreementHandler).
 */
class CompanyTermsViewModel(
    private val termsRepository: CompanyTermsDependencies,
    private val companyRepository: CompanyRepository,
    @JvmField val appInfo: Command,
) : ChannelViewModel(), SessionHolder {

    /** The selected company, once loaded. */
    var company: CompanyModel? = null

    /** The company's terms and agreements, once loaded. */
    var allTerms: TermsListModel? = null

    private val state: DelegatingFlow =
        CoroutineLaunchers.createFlow(this, AppInfoState(emptyList<Any>(), LoadingState.NONE), LoadingStateCoroutine(this, null), 2)

    override fun getSession(): DelegatingFlow = state

    suspend fun loadAllTerms() {
        val result = termsRepository.getAllTerms()
        if (result is Success<*>) allTerms = result.value as TermsListModel
    }

    suspend fun loadCompany() {
        val result = companyRepository.fetchCompanies()
        if (result is Success<*>) company = result.value as CompanyModel
    }

    /**
     * Shows [loadingState] with the items built from the loaded terms and company (the terms of use,
     * then the company's agreements, disabled while a light reload runs): DispatchFunction kind 24.
     */
    suspend fun updateLoadingState(context: ContextProvider, loadingState: LoadingState) {
        context.reduce(DispatchFunction(this, 24, loadingState))
    }

    /** Saves the agreement's file and tells the screen once it is saved. */
    suspend fun downloadAgreement(agreementId: Long, context: ContextProvider) {
        val agreement = allTerms?.agreements?.find { it.id == agreementId } ?: return
        if (termsRepository.downloadAgreement(agreement) is Success<*>) {
            context.postSideEffect(NavigatedToFileSaved.INSTANCE)
        }
    }

    /** Opens a document's link in the browser. */
    fun onLinkClick(url: String) {
        intent { OpenLinkHandler(url)(this) }
    }

    /** Loads again with the full-screen progress. */
    fun reload() {
        intent(true, LoadingStateUpdater(this, LoadingState.LOADING, null))
    }

    /** Loads again under pull-to-refresh. */
    fun refresh() {
        intent(true, LoadingStateUpdater(this, LoadingState.REFRESHING, null))
    }
}
