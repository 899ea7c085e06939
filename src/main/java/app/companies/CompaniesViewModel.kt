package app.companies

import app.context.ContextProvider
import app.payment.ui.ChannelViewModel
import companiesapi.CompanyRepository
import feature.terms.agreement.CompanyTermsDependencies as CompanyRepositoryDependencies
import companylist.CompaniesCallbacks as DocumentState
import app.flow.FunctionsHolder
import app.flow.IdentityReporter
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import app.company.CompanyItem
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

class CompaniesViewModel(
    private val repository: CompanyRepository,
    private val dependencies: CompanyRepositoryDependencies,
    private val analyticsManager: FunctionsHolder,
    private val analyticsIdentityManager: IdentityReporter,
    private val state: DocumentState,
) : ChannelViewModel(), ContainerHost<CompaniesState, CompaniesEffect> {

    /**
     * Set only after a successful fetch; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var companies: List<CompanyModel>

    /**
     * The initial state shows a full-screen loader only when a company id other than 0 is already
     * stored in preferences.
     */
    override val container = container<CompaniesState, CompaniesEffect>(
        CompaniesState(
            emptyList<CompanyModel>(),
            repository.getSelectedCompanyId() != null,
            LoadingState.EMPTY
        )
    ) {
        // Runs once when the container is first created, using cached companies instead of forcing
        // a refresh.
        ScreenShownCollector(this@CompaniesViewModel).collect(this)
    }

    /** The screen's analytics, as its entry collector (ScreenShownCollector) logs to them. */
    val analytics: FunctionsHolder get() = analyticsManager

    /**
     * The companies load as the screen's collectors call it: on entry (ScreenShownCollector) from
     * the cache, on refresh (CompanyAccessChecker, access validated) fetched anew.
     */
    suspend fun handleCompaniesResult(provider: ContextProvider, shouldValidateAccess: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (provider as SimpleSyntax<CompaniesState, CompaniesEffect>).handleCompaniesResult(forceRefresh = shouldValidateAccess)
    }

    private suspend fun SimpleSyntax<CompaniesState, CompaniesEffect>.handleCompaniesResult(
        forceRefresh: Boolean
    ) {
        // The block runs only for a successful result; the list is kept in the field and pushed
        // into state.
        repository.fetchCompanies(forceRefresh).unwrap { result ->
            companies = result
            // The rows are the companies' list items (title and type), as ScreenMapperFunction case 12 maps them.
            reduce {
                state.copy(
                    items = companies.map { CompanyItem(it.id, it.title, it.companyType.title) },
                    loadingState = if (companies.isEmpty()) LoadingState.EMPTY else LoadingState.LOADED,
                )
            }
        }
    }

    /**
     * A company row: the company is selected when all its agreements are signed; otherwise its
     * terms screen opens first, and the selection follows that screen's result.
     */
    fun onCompanyClick(item: CompanyItem) = intent { CompanySelectionResultHandler(this@CompaniesViewModel, item).handle(this) }

    /** The terms check as the company selection (CompanySelectionResultHandler) reaches it. */
    val router: CompanyRepositoryDependencies get() = dependencies

    /** [selectCompany] as CompanySelectionResultHandler calls it, on its intent's syntax. */
    suspend fun selectCompany(provider: ContextProvider, company: CompanyModel) {
        @Suppress("UNCHECKED_CAST")
        (provider as SimpleSyntax<CompaniesState, CompaniesEffect>).selectCompany(company)
    }

    /** Pull to refresh: the companies fetched again from the server under the refreshing indicator. */
    fun refresh() = intent {
        CompanyAccessChecker(this@CompaniesViewModel).check(this)
        reduce { state.copy(loadingState = if (state.items.isNullOrEmpty()) LoadingState.EMPTY else LoadingState.LOADED) }
    }

    /**
     * The identity is reported and the side effect posted only after the repository accepts the
     * selection.
     */
    suspend fun SimpleSyntax<CompaniesState, CompaniesEffect>.selectCompany(model: CompanyModel) {
        repository.selectCompany(model).unwrap {
            analyticsIdentityManager.reportIdentity()
            postSideEffect(CompanySelected.INSTANCE)
            // Keeps the intent suspended for 300 ms after posting the side effect.
            delay(300L)
        }
    }
}
