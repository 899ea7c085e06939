package app.home.viewmodel

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.applications.ApplicationsWrapper
import app.context.ContextProvider
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester
import app.flow.FunctionsHolder
import navigation.DeeplinkNavigator
import app.payment.ui.ChannelViewModel
import app.payment.ui.CompanyInfo
import app.result.Idle
import app.result.Success
import banner.SystemBannerHolder
import circuit.breaker.CacheHolder
import companiesapi.CompanyRepository
import feature.home.modules.HomeModuleCoordinator
import feature.terms.refresh.PaymentStatusUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core.presentation.model.LoadingState
import banner.model.BannerModel
import java.util.concurrent.atomic.AtomicBoolean
import app.download.ScreenMapperFunction
import account.AccountHistory
import account.AccountMapper
import account.SystemBanner
import account.SystemBannerFailed
import account.SystemBannerLoading
import account.SystemBannerState
import app.ui.diff.DiffItem
import home.ModuleLoadInfo
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton

class ApplicationsViewModel(
    private val repository: CompanyRepository,
    @JvmField val analyticsManager: FunctionsHolder,
    private val interactor: CacheHolder,
    private val systemBannerInteractor: PaymentStatusUseCase,
    private val appConfig: HomeModuleCoordinator,
    private val preferences: SystemBannerHolder,
    @JvmField val deeplinkNavigator: DeeplinkNavigator,
) : ChannelViewModel(), ContainerHost<HomeState, HomeSideEffect> {

    override val container: Container<HomeState, HomeSideEffect> = container(
        initialState = HomeState(
            emptyList<ApplicationsItemModel>(),
            CompanyInfo(),
            LoadingState.EMPTY,
            false
        ),
        onCreate = { restartLoading(LoadingState.EMPTY) }
    )

    private var status: DocumentStatus = DocumentState
    private var details: BannerModel? = null
    internal var applications: List<ApplicationsItemModel> = emptyList()
    internal var isLoading = false
    internal var applicationsWrapper: ApplicationsWrapper? = null
    private var loadingJob: Job? = null
    private var lastRefreshTime = 0L

    private suspend fun SimpleSyntax<HomeState, HomeSideEffect>.collectAll(loadingState: LoadingState) {
        reduce { state.copy(loadingState = loadingState) }
        val isFirstCollect = AtomicBoolean()
        // All three run at once: the company, the system banner and the home's modules. The two
        // failure notifiers share the flag, so a failed load shows its message once.
        awaitAll(
            viewModelScope.async { loadData(forceRefresh = loadingState == LoadingState.EMPTY) },
            viewModelScope.async { HomeRefreshRunner(this@ApplicationsViewModel, this@collectAll, isFirstCollect).run(this) },
            viewModelScope.async { HomeLoadFlow(this@ApplicationsViewModel, this@collectAll, isFirstCollect).run(this) },
        )
        // Recorded only after all three tasks finish; elapsedRealtime keeps counting through
        // wall-clock changes.
        lastRefreshTime = SystemClock.elapsedRealtime()
        // The load has finished, so the screen shows its content as loaded.
        reduce { state.copy(loadingState = LoadingState.LOADED) }
    }

    private fun restartLoading(state: LoadingState) {
        // Cancels any earlier load so only one collectAll runs at a time.
        loadingJob?.cancel(null)
        // Registering idling keeps the container counted as busy until this collection ends.
        loadingJob = intent(registerIdling = true) {
            collectAll(state)
        }
    }

    private suspend fun SimpleSyntax<HomeState, HomeSideEffect>.processIntent(
        block: suspend () -> Unit
    ) {

        // SessionHolder is chosen only while no banner has loaded and the previous pass did not
        // complete; otherwise ApplicationsEvent.
        status = when {
            details == null && status != ResetFilterSpec -> SessionHolder
            else -> ApplicationsEvent
        }
        reduceState()
        when (val result = systemBannerInteractor.getSystemBanner()) {
            is Success -> {
                val response = result.value
                details = response
                reduceState()
            }

            is Idle<*> -> Unit
            else -> {
                // Returning here skips ResetFilterSpec, so with details still null the next pass
                // starts as SessionHolder again.
                status = FailedStatus
                block()
                return
            }
        }
        status = ResetFilterSpec
    }

    private suspend fun SimpleSyntax<HomeState, HomeSideEffect>.fetchApplications() {
        isLoading = true
        // Throws IllegalStateException when there is no wrapper or no next cursor.
        val cursor = checkNotNull(applicationsWrapper?.nextCursor) { "applicationsWrapper.cursor can not be null" }
        interactor.getApplications(cursor).unwrap { response ->
            applicationsWrapper = applicationsWrapper?.combineWith(response)
            reduceState()
        }
        isLoading = false
    }



    private suspend fun SimpleSyntax<HomeState, HomeSideEffect>.loadData(forceRefresh: Boolean) {
        // The company spinner shows only on a forced refresh.
        reduce { state.copy(isCompanyLoading = forceRefresh) }
        val companyInfoInternal = repository.fetchCompanyInfo()
        companyInfoInternal.unwrap { data ->
            reduce { state.copy(companyInfo = data) }
            reduce { state.copy(isCompanyLoading = false) }
        }
    }

    private suspend fun SimpleSyntax<HomeState, HomeSideEffect>.reduceState() {
        reduce { ScreenMapperFunction(17, this@ApplicationsViewModel).invoke(this) as HomeState }
    }

    /**
     * The screen's start: a silent reload, unless a load runs or the last one ended less than 4 s
     * ago (lastRefreshTime).
     */
    fun onStart() {
        if (loadingJob?.isActive != true && SystemClock.elapsedRealtime() - lastRefreshTime >= 4000) {
            restartLoading(LoadingState.SILENT_LOADING)
        }
    }

    /** The banner pass under the call form of the result handlers: [onFailure] runs when the banner fails. */
    @Suppress("UNCHECKED_CAST")
    suspend fun processIntent(scope: ContextProvider, onFailure: suspend () -> Unit) {
        with(scope as SimpleSyntax<HomeState, HomeSideEffect>) { processIntent(onFailure) }
    }

    /** The banner pass with the load's failure notifier (HomeRefreshRunner). */
    suspend fun processIntent(scope: ContextProvider, notifier: HomeErrorNotifier) = processIntent(scope) { notifier.notify() }

    /**
     * The home's modules (HomeLoadFlow): each loaded module lands in the list (HistoryModuleFinder);
     * a failed load tells [notifier]. The first load of the screen asks for the modules, later ones
     * refresh them.
     */
    suspend fun fetchHome(context: ContextProvider, notifier: HomeLoadFailureNotifier) {
        val first = (context.resolve<HomeState>()).items.isNullOrEmpty()
        appConfig.loadModules(
            onFinished = { modules -> HistoryModuleFinder(this, context).find(modules) },
            onFailure = { notifier.notify() },
            action = if (first) HomeModuleRequester.Action.LOAD else HomeModuleRequester.Action.REFRESH,
        )
    }

    /** The list's rows from the modules, under the call form of the module finder. */
    @Suppress("UNCHECKED_CAST")
    suspend fun reduceState(context: ContextProvider) {
        with(context as SimpleSyntax<HomeState, HomeSideEffect>) { reduceState() }
    }

    /*
     * The view model as the work home's row mapper (ScreenMapperFunction 17) reads it: the history
     * row mapper that SystemBannerHolder carries, the loaded modules, the history, the system banner
     * and where its load stands.
     */
    @Suppress("UNCHECKED_CAST")
    internal val accountMapper: AccountMapper
        get() = AccountMapper { history -> preferences.recycledViewPool.b(history) as List<DiffItem> }

    internal val moduleLoadInfos: List<ModuleLoadInfo>
        get() = applications.map { ModuleLoadInfo(it.moduleType, it.value) }

    @Suppress("UNCHECKED_CAST")
    internal val history: AccountHistory?
        get() = applicationsWrapper?.let { AccountHistory(it.applications as List<Any>) }

    internal val systemBanner: SystemBanner?
        get() = details?.let { banner ->
            val toButton = { button: SystemBannerButton -> SystemBanner.Button(button.title, button.link, button.analyticsEvent) }
            SystemBanner(
                banner.title,
                banner.description,
                banner.imageUrl,
                banner.button?.let(toButton),
                banner.faq?.let { SystemBanner.FaqInfo(it.title, it.description, it.imgUrl, it.analyticsEvent, it.button?.let(toButton)) },
            )
        }

    internal val systemBannerState: SystemBannerState?
        get() = when (status) {
            SessionHolder -> SystemBannerLoading
            FailedStatus -> SystemBannerFailed
            else -> null
        }

    /** The next page of the history, under the call form of its pagination trigger (ActiveHistoryLambda). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchApplications(scope: ContextProvider) {
        with(scope as SimpleSyntax<HomeState, HomeSideEffect>) { fetchApplications() }
    }

    /** [collectAll] under the call form of LoadingStateLambda. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectAll(scope: ContextProvider, loadingState: LoadingState) {
        with(scope as SimpleSyntax<HomeState, HomeSideEffect>) { collectAll(loadingState) }
    }

    /** The company's load ([loadData]) under the call form of LoadingStateUpdater. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadData(context: ContextProvider, forceRefresh: Boolean) {
        with(context as SimpleSyntax<HomeState, HomeSideEffect>) { loadData(forceRefresh) }
    }

    /** The balance card's payout button (DispatchLambda 1, ViewModelCallback 15). */
    fun onPayoutClicked() = intent { PayoutClickLambda(this@ApplicationsViewModel).invoke(this) }

    /** The taxes row (DispatchLambda 1, ViewModelCallback 16). */
    fun onMainTaxClicked() = intent { MainTaxClickLambda(this@ApplicationsViewModel).invoke(this) }

    companion object {
        /** [restartLoading] under the form SetLoadingCoroutine calls it by. */
        @JvmStatic
        fun restartLoading(viewModel: ApplicationsViewModel, state: LoadingState) = viewModel.restartLoading(state)
    }
}
