package info

import app.payment.ui.ChannelViewModel
import command.Command
import companiesapi.CompanyRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import feature.terms.agreement.CompanyTermsDependencies
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import terms.TermsListModel

internal class IdentificationViewModel(
    private val ioExecutor: CompanyTermsDependencies,
    private val companyRepository: CompanyRepository,
    private val router: Command,
) : ChannelViewModel(), ContainerHost<AppInfoState, AppInfoSideEffect> {

    override val container = container<AppInfoState, AppInfoSideEffect>(
        AppInfoState(
            agreements = emptyList(),
            loadingState = LoadingState.EMPTY
        ),
        onCreate = {
            loadAllTerms()
            loadCompany()
        }
    )

    private suspend fun downloadAgreement(
        id: Long,
        binding: SimpleSyntax<AppInfoState, AppInfoSideEffect>
    ) {
        // Precondition: loadAllTerms must have stored a result and the id must be in it; otherwise
        // this throws instead of posting a side effect.
        val agreement = requireNotNull(allTerms) { "allTerms must be loaded before downloading agreement" }
            .agreements.find { it.id == id }
            ?: throw IllegalStateException("downloading agreement with id $id must exist")

        // The light loading state covers only the download; it goes back to LOADED afterwards even
        // when unwrap reports a failure.
        updateLoadingState(binding, LoadingState.LIGHT_LOADING)

        // unwrap logs the result and reports failures through the base error handling
        ioExecutor.downloadAgreement(agreement).unwrap {
            binding.postSideEffect(AppInfoSideEffect.AgreementDownloaded)
        }

        updateLoadingState(binding, LoadingState.LOADED)
    }

    private suspend fun loadCompany() {
        companyRepository.fetchCompanies().unwrap {
            company = it
        }
    }

    private suspend fun loadAllTerms() {
        ioExecutor.getAllTerms().unwrap {
            allTerms = it
        }
    }

    private var company: CompanyModel? = null
    private var allTerms: TermsListModel? = null

    private suspend fun updateLoadingState(
        binding: SimpleSyntax<AppInfoState, AppInfoSideEffect>,
        state: LoadingState
    ) = binding.reduce {
        this.state.copy(loadingState = state)
    }
}
