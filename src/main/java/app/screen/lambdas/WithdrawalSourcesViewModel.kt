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
import kotlinx.coroutines.coroutineScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core.presentation.model.LoadingState
import feature.home.modules.HomeModuleLoadInfo
import app.context.SimpleContext
import app.download.ScreenMapperFunction
import app.ui.diff.DiffItem
import home.HomeModulesViewModel
import home.ModuleLoadInfo
import homemapper.HomeMapper
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_home.domain.model.HomeModuleType
import app.home.model.BannerItemModel
import app.home.model.BannerListModuleModel
import app.home.model.HomeMenuBarItemModel
import app.home.model.MenuBarModuleModel
import app.home2.BannerListItem
import app.home2.HomeMenuBarItem
import app.home2.HomeMenuBarModuleItem
import app.shimmer.SystemBannerShimmerItem
import homeshimmers.BalanceShimmerItem
import homeshimmers.BannerListShimmerItem
import homeshimmers.MenuBarShimmerItem

/**
 * Home screen state that combines company info with home module data. Loading begins as soon as
 * the container is created.
 */
class WithdrawalSourcesViewModel(
    internal val cacheHolder: CacheHolder,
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
    internal var isRefreshing: Boolean = false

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

        // Company info and module refresh run at the same time within the intent, so a canceled
        // intent cancels them too.
        val modules = coroutineScope { arrayOf(
            async {
                loadSources(
                    syntax,
                    loadingState == LoadingState.LOADING
                )
            },
            async { RefreshHomeContinuation(this@WithdrawalSourcesViewModel, syntax, loadingState)() }
        ) }

        // This waits for both loads. If one of them throws, the exception surfaces here and the
        // timestamp and indicator reset below are skipped.
        awaitAll(*modules)

        // Фиксируем время завершения загрузки
        lastRefreshTime = SystemClock.elapsedRealtime()
        syntax.reduce { state.copy(isCompanyLoading = false) }
    }

    /** The loaded balances (the balance_list module's), null before they load (RequireBalancesAction). */
    @Suppress("UNCHECKED_CAST")
    val balances: List<BalanceModel>?
        get() = sources.firstOrNull { it.moduleType == HomeModuleType.BALANCE_LIST }?.getValue() as List<BalanceModel>?

    /**
     * The home's rows (placeholders for the modules still loading): its menu bar and banner list (the loaders' models, as the taxi rows' delegates
     * draw them: HomeMenuBarModuleItem, BannerListItem), then its balances and system banner as
     * ScreenMapperFunction 16 maps them (for a home with a header and a menu bar, whose menu bar and
     * banner models are not the loaders'), less the header this list has no delegate for (DispatchLambda 0).
     */
    fun rows(): List<DiffItem> {
        val drawn = sources.filter { it.moduleType == HomeModuleType.BALANCE_LIST || it.moduleType == HomeModuleType.SYSTEM_BANNER }
        val screen = HomeModulesViewModel(HomeMapper { true }, drawn.map { ModuleLoadInfo(it.moduleType, it.value) })
        val menuBar = (sources.firstOrNull { it.moduleType == HomeModuleType.MENU_BAR }?.getValue() as MenuBarModuleModel?)?.items
            ?.map { it as HomeMenuBarItemModel }?.mapTo(ArrayList()) { HomeMenuBarItem(it.title, it.badge, it.icon, it.link) }
        val banners = (sources.firstOrNull { it.moduleType == HomeModuleType.BANNER_LIST }?.getValue() as BannerListModuleModel?)?.items
            ?.map { it as BannerItemModel }?.mapTo(ArrayList()) { app.home2.BannerItem(it.content, it.url, it.delay) }
        // A module still loading (no value yet) shows its placeholder (DispatchLambda 0's placeholder delegates).
        fun loading(type: HomeModuleType) = sources.any { it.moduleType == type && it.value == null }
        return listOfNotNull(
            if (loading(HomeModuleType.MENU_BAR)) MenuBarShimmerItem else menuBar?.takeIf { it.isNotEmpty() }?.let(::HomeMenuBarModuleItem),
            if (loading(HomeModuleType.BANNER_LIST)) BannerListShimmerItem else banners?.takeIf { it.isNotEmpty() }?.let(::BannerListItem),
        ) + (ScreenMapperFunction(16, screen).invoke(SimpleContext(home.HomeState(emptyList()))) as home.HomeState).items
                .filter { it is app.home2.BalanceItem || it is app.home2.TaxiSystemBannerItem || it is BalanceShimmerItem || it is SystemBannerShimmerItem }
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
