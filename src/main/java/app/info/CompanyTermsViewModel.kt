/*
 * Holds the app info screen's state: the loaded company and terms sit in mutable fields, and
 * updateLoadingState rebuilds the list state from them. loadCompany and loadAllTerms store a value
 * only when unwrap succeeds. downloadAgreement needs allTerms loaded first; it shows a light
 * loading state, posts the file-saved effect on success, then sets LOADED. The container starts
 * with an empty list in the EMPTY state.
 */
package app.info

import app.payment.ui.ChannelViewModel
import command.Command
import companiesapi.CompanyRepository
import app.context.ContextProvider
import app.functions.DispatchFunction
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import feature.terms.agreement.CompanyTermsDependencies
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import terms.domain.TermsListModel

class CompanyTermsViewModel(
    private val ioExecutor: CompanyTermsDependencies,
    private val companyRepository: CompanyRepository,
    private val router: Command,
) : ChannelViewModel(), SessionHolder {

    private val container: DelegatingFlow = CoroutineLaunchers.createFlow(this,
        AppInfoState(
            emptyList<Any>(),
            LoadingState.EMPTY
        ),
        LoadingStateCoroutine(this, null), 2
    )

    override fun getSession(): DelegatingFlow = container

    suspend fun downloadAgreement(
        id: Long,
        binding: ContextProvider
    ) {
        // requireNotNull throws IllegalArgumentException while terms are unloaded; an unknown id
        // throws IllegalStateException instead.
        val agreement = requireNotNull(allTerms) { "allTerms must be loaded before downloading agreement" }
            .agreements.find { it.id == id }
            ?: throw IllegalStateException("downloading agreement with id $id must exist")

        updateLoadingState(binding, LoadingState.LIGHT_LOADING)

        // unwrap logs the result and reports failures through the base error handling
        ioExecutor.downloadAgreement(agreement).unwrap {
            binding.postSideEffect(NavigatedToFileSaved.INSTANCE)
        }

        // Set after unwrap returns, so it also follows a failed download.
        updateLoadingState(binding, LoadingState.LOADED)
    }

    suspend fun loadCompany() {
        companyRepository.fetchCompanies().unwrap {
            company = it
        }
    }

    suspend fun loadAllTerms() {
        ioExecutor.getAllTerms().unwrap {
            allTerms = it
        }
    }

    /**
     * Stays null until a successful load, and a failed load keeps the previous value.
     */
    var company: CompanyModel? = null
    var allTerms: TermsListModel? = null

    // The items are built again from the loaded terms and company (DispatchFunction kind 24).
    suspend fun updateLoadingState(
        binding: ContextProvider,
        state: LoadingState
    ) = binding.reduce(DispatchFunction(this, 24, state))
}
