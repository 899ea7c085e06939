/*
 * Backs the main screen with an Orbit-style container holding MoreState, and loads companies,
 * requisites and the profile together: unforced from the container block, forced on refresh.
 * Active companies and the profile are kept in the mutable items and profile fields. Each of those
 * two paths then reduces the state through the same mapper, which is given this view model.
 * Company info loads on its own, and the support and option rows launch block objects in
 * viewModelScope.
 */
package app.main

import app.flow.FunctionsHolder
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlinx.coroutines.awaitAll
import app.payment.ui.ChannelViewModel
import app.payment.ui.CompanyInfo
import circuit.breaker.CacheHolder
import command.Command
import companiesapi.CompanyRepository
import app.sharing.DelegatingFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.modules.FeedbackSupportModuleModel
import app.ui.diff.DiffItem
import navigation.DeeplinkNavigator
import app.settings.SessionHolder
import org.orbitmvi.orbit.syntax.simple.intent
import app.resources.CoroutineLaunchers
import app.modules.ModuleModel
import profile.ProfileModel
import app.contractor.sync.RequisiteViewModel
import ru.selvotec.core.presentation.model.LoadingState
import profile.session.NotificationRepository as SessionRepository
import app.context.ContextProvider
import usecase.loadProfile

class MainViewModel(
    private val router: SessionRepository,
    private val repository: RequisiteViewModel,
    private val store: CacheHolder,
    private val dataProvider: CompanyRepository,
    val analytics: FunctionsHolder,
    private val configProvider: Command,
    @JvmField val deeplinks: DeeplinkNavigator,
) : ChannelViewModel(), SessionHolder {

    override fun getSession() = session
    /**
     * The state starts with no items, a blank CompanyInfo and EMPTY loading; the block passes its
     * receiver to fetchAll as the ContextProvider, with isForced false.
     */
    private val session: DelegatingFlow = CoroutineLaunchers.createContainer(
        this,
        MoreState(
            emptyList<Any>(),
            CompanyInfo(),
            LoadingState.EMPTY,
        ),
    ) {
        fetchAll(this, false)
    }

    var profile: ProfileModel? = null
    /**
     * Replaced whole, not merged, on each company fetch, and holds only companies whose isActive
     * is true.
     */
    var items: List<ModuleModel> = emptyList()

    fun loadCompanyInfo() = intent {
        // The block gets the value unwrap extracts and writes only profileInfo, leaving
        // companiesState as it was.
        unwrap(dataProvider.getCompanyInfo()) { companyInfo ->
            this.reduce() { state.copy(profileInfo = companyInfo) }
        }
    }

    fun refresh() = intent {
        // fetchAll suspends until all three loads end, so LOADED is written only after them; true
        // is passed as the force flag to each load.
        this.reduce() { state.copy(companiesState = LoadingState.LOADING) }
        fetchAll(this, true)
        this.reduce() { state.copy(companiesState = LoadingState.LOADED) }
    }

    fun sendMainSideEffect() = intent {
        this.postSideEffect(MainSideEffect)
    }

    /** The support row: opens the feedback module's link, if it has one (ApplyCompanyDataBlock). */
    fun openSupport(module: FeedbackSupportModuleModel?) {
        viewModelScope.launch(block = ApplyCompanyDataBlock(this, module, null) as suspend CoroutineScope.() -> Unit)
    }

    /** A row of an additional option: opens the option's link (ApplyRequestBlock). */
    fun befinning(item: DiffItem) {
        viewModelScope.launch(block = ApplyRequestBlock(null, item, this) as suspend CoroutineScope.() -> Unit)
    }

    // Компании, данные репозитория и профиль загружаются параллельно
    suspend fun fetchAll(
          contextProvider: ContextProvider,
          isForced: Boolean,
    ) {
          // awaitAll resumes once all three deferreds complete, or throws with the first failure;
          // the async blocks run in viewModelScope rather than the caller's scope.
          awaitAll(
                this.viewModelScope.async { processResult(contextProvider = contextProvider, isForceRefresh = isForced) },
                this.viewModelScope.async { repository.load(isForced) },
                this.viewModelScope.async { fetchInternalData(contextProvider = contextProvider, isForceRefresh = isForced) }
          )
    }

    suspend fun processResult(contextProvider: ContextProvider, isForceRefresh: Boolean) {
        unwrap(store.fetchCompanies(forceRefresh = isForceRefresh)) { companies ->
            // Берем список активных компаний
            items = companies
                .filter { it.isActive }
            // items is assigned before this reduce. The profile path issues the same reduce, so
            // the state is rebuilt after each of the two loads, in whichever order they finish.
            contextProvider.reduce(app.download.ScreenMapperFunction(21, this@MainViewModel))
        }
    }

    suspend fun fetchInternalData(
          contextProvider: ContextProvider,
          isForceRefresh: Boolean
    ) {
        unwrap(router.loadProfile(forceRefresh = isForceRefresh)) { profileModel ->
            profile = profileModel // сохраняем результат
            // profile is assigned before the reduce, as items is in processResult.
            contextProvider.reduce(app.download.ScreenMapperFunction(21, this@MainViewModel))
        }
    }

}
