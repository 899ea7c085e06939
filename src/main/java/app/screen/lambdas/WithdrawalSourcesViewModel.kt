package app.screen.lambdas

import app.home.viewmodel.HomeState
import app.home.viewmodel.copy

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.payment.ui.ChannelViewModel
import app.payment.ui.CompanyInfo
import circuit.breaker.CacheHolder
import companiesapi.CompanyRepository
import deeplink.DeeplinkBannerMapper
import navigation.DeeplinkNavigator
import feature.home.modules.HomeModuleCoordinator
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
import feature.home.modules.HomeModuleLoadInfo

/**
 * Home screen state that combines company info with home module data. Loading begins as soon as
 * the container is created.
 */
class WithdrawalSourcesViewModel(
    private val cacheHolder: CacheHolder,
    private val companyRepository: CompanyRepository,
    private val deeplinkBannerMapper: DeeplinkBannerMapper,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val homeModuleCoordinator: HomeModuleCoordinator
) : ChannelViewModel(), ContainerHost<HomeState, SideEffect> {

    private val stateHolder: Container<HomeState, SideEffect> =
        container(
            HomeState(
                emptyList<Any>(),
                CompanyInfo(), // — ПУСТАЯ модель (не nullable)
                LoadingState.EMPTY,
                false
            )
        ) { launchLoad(LoadingState.LOADING) }

    /**
     * Load results land in the container state instead of this list.
     */
    var sources: List<HomeModuleLoadInfo> = emptyList()
    private var loadJob: Job? = null

    /** The banner and menu links' target, under the name the Java click handlers (ReferenceAdapter 3-5) read. */
    @JvmField
    val linkEvents: DeeplinkNavigator = deeplinkNavigator

    // Состояние обновления
    @JvmField
    var lastRefreshTime: Long = 0L
    /**
     * Separate from state.isRefreshing, which is what the UI observes.
     */
    private var isRefreshing: Boolean = false

    override val container: Container<HomeState, SideEffect>
        get() = stateHolder

    /** The home modules' loader, as the load steps (RefreshHomeContinuation) name it. */
    val loader: HomeModuleCoordinator
        get() = homeModuleCoordinator

    private suspend fun loadSources(syntax: SimpleSyntax<HomeState, SideEffect>, forceReload: Boolean) {
        // Only the LOADING start shows the refresh indicator here. fetchSources clears it once
        // both loads finish.
        syntax.reduce { state.copy(isCompanyLoading = forceReload) }

        val result = companyRepository.fetchCompanyInfo()

        // Базовый unwrap логирует результат и сам обрабатывает ошибки
        result.unwrap { data ->
            syntax.reduce { state.copy(companyInfo = data) }
            // LOADED is set only on success. On failure the loadingState passed to fetchSources
            // stays in place.
            syntax.reduce { state.copy(loadingState = LoadingState.LOADED) }
        }
    }

    private suspend fun fetchSources(
        syntax: SimpleSyntax<HomeState, SideEffect>,
        loadingState: LoadingState
    ) {
        syntax.reduce { state.copy(loadingState = loadingState) }

        // Company info and module refresh run at the same time in viewModelScope, so a canceled
        // intent does not cancel them.
        val modules = arrayOf(
            viewModelScope.async {
                loadSources(
                    syntax,
                    loadingState == LoadingState.LOADING
                )
            },
            viewModelScope.async { RefreshHomeContinuation(this@WithdrawalSourcesViewModel, syntax, loadingState)() }
        )

        // This waits for both loads. If one of them throws, the exception surfaces here and the
        // timestamp and indicator reset below are skipped.
        awaitAll(*modules)

        // Фиксируем время завершения загрузки
        lastRefreshTime = SystemClock.elapsedRealtime()
        syntax.reduce { state.copy(isCompanyLoading = false) }
    }

    /**
     * Cancels any load still running, so only the most recent call can update the state.
     */
    fun launchLoad(loadingState: LoadingState) {
        // отменяем предыдущую загрузку
        loadJob?.cancel()
        loadJob = intent(true) { fetchSources(this, loadingState) }
    }
}
