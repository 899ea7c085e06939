/*
 * Drives a home screen: on creation it loads the profile, the company's menu, a badge count and a
 * combined pending-signature count, and publishes each result through the observable states and
 * commands below. Each load logs its result, acts on a success, ignores an idle result and routes
 * a failure to a shared handler that turns the error kind into one screen signal. Two loads write
 * into totalCount and pageSize, and both post the sum of the two. The companies load can start the
 * two count loads itself, depending on which menu items it finds.
 */
package app.companies.sync

import profile.ProfileModel
import app.acts.repository.ActsRepository
import app.flow.IdentityReporter as AnalyticsIdentityManager
import app.analytics.AnalyticsManager
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import companiesapi.CompanyRepository as CompaniesRepository
import company.CompanyRepository
import app.documents.state.DocumentsInfoModel
import documentsapi.DocumentsRepository
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import command.Command
import errorbase.ChoiceBase as AppError
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import links.LinkHolder
import livedata.LiveState
import timber.log.Timber
import menu2.ActsDestination
import menu2.DocumentManagementDestination
import menu2.HomeDestination
import menu2.MenuDto
import menu2.PayslipsDestination
import messaging.config.MessagingWrapper
import models.ActsInfoModel
import profile.session.NotificationRepository
import app.orders.remote.OrdersRepository
import profiledomain.ProfileRepository
import app.result.Failure
import app.result.Idle
import app.result.Success
import ru.selvotec.core.data.security.PinStorage
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel.CompanyTypeModel
import app.domain.selection.CompanySettingsModel
import taxi.caspiy.R
import tracking.AnalyticsClientManager
import app.payment.ui.ErrorEvent as AlertMessage
import app.payment.ui.ShowState as ContentState
import app.payment.ui.EmptyState
import app.payment.ui.ObservableViewModel
import app.payment.ui.StateContainer
import app.documents.BalanceRepository
import circuit.breaker.CacheHolder
import app.flow.FunctionsHolder

/**
 * The screen owns this model; pinkman is handed straight to the base class, and messagingWrapper
 * is used only once, during construction.
 */
class HomeViewModel(
    val companyRepository: BalanceRepository,
    val notificationRepository: CacheHolder,
    val balanceRepository: BalanceRepository,
    val balanceLoader: CacheHolder,
    val repository: CompaniesRepository,
    val cacheDataSource: CacheHolder,
    val profileRepository: NotificationRepository,
    val analyticsManager: FunctionsHolder,
    val analyticsIdentityManager: AnalyticsIdentityManager,
    val analyticsClientManager: AnalyticsClientManager,
    pinkman: PinStorage,
    messagingWrapper: MessagingWrapper,
) : ObservableViewModel(pinkman) {

    /**
     * True while reloadAll runs; it starts out true, so the screen shows loading until the first
     * reload ends.
     */
    val loadingState = LiveState(true)

    /**
     * Holds the filtered menu list and a flag taken from LinkHolder's current link; the flag is
     * true when the link is empty or its authority is "suspicious_device".
     */
    val companiesEvent = LiveState<Pair<List<MenuDto>, Boolean>>()
    /**
     * Holds the pending-signature sum, or the empty state when that sum is not positive.
     */
    val countEvent = StateContainer()
    val alertEvent = StateContainer()
    val badgeEvent = StateContainer()
    val navigationEvent = LiveState<Any>()

    /** The screen's one-off signals under the names this model gives them (the base's commands). */
    private val validationErrorEvent get() = empty
    private val messageEvent get() = dialog
    private val errorEvent get() = loading
    private val noConnectionEvent get() = refresh
    private val serviceUnavailableEvent get() = success
    private val serverErrorEvent get() = error
    val timeoutEvent = Command()
    val internalErrorEvent = Command()

    val errorCommand = Command()
    val retryCommand = Command()

    val homeCommand = Command()
    val balanceCommand = Command()
    val supportCommand = Command()

    /**
     * Set by loadTotal and loadCount; each of those posts the sum of both, so a count that has not
     * loaded yet adds 0.
     */
    var totalCount = 0
    var pageSize = 0

    /**
     * These coroutines run concurrently in viewModelScope, so no order among them is guaranteed;
     * reloadAll also loads companies and the badge count, alongside the separate launches below.
     */
    init {
        viewModelScope.launch {
            refreshProfile()
        }

        viewModelScope.launch {
            reloadAll()
        }

        // Turns messaging on for as long as this model lives.
        messagingWrapper.isEnabled = true

        // Passes the push token to analyticsManager only when the token lookup succeeds; a failed
        // lookup is silently dropped.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            analyticsManager.setPushToken(token)
        }

        viewModelScope.launch {
            loadBadgeCount()
        }
        viewModelScope.launch {
            loadTotal(false)
        }
        viewModelScope.launch {
            loadCount(false)
        }
        viewModelScope.launch {
            loadCompanies(false)
        }
    }

    /**
     * Loads the acts count. On success it stores pendingEmployeeSignature in pageSize and posts
     * totalCount + pageSize; for example, totalCount 3 and 2 pending posts 5.
     */
    suspend fun loadCount(retry: Boolean) {
        val result = balanceLoader.fetchActsInfo(retry)
        Timber.tag("ViewModelExecute").d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                pageSize = (result.value as ActsInfoModel).pendingEmployeeSignature
                val count = totalCount + pageSize
                postPositive(countEvent, count)
            } is Idle<*> -> {

            } is Failure<*> -> handleFailure(result.errorResult)
        }
    }

    /** The companies menu shown again (its last list posted anew), as the companies screen closes. */
    fun openMenu() {
        // Does nothing if no menu has been posted yet.
        companiesEvent.value?.let { companiesEvent.show(it) }
    }

    /** The home data loaded again (a company was chosen on the companies screen). */
    fun updateData() {
        viewModelScope.launch { reloadAll() }
    }

    /**
     * Reloads companies (retry true) and the badge count in parallel, and keeps loadingState true
     * until both have finished.
     */
    suspend fun reloadAll() {
        loadingState.update(true)

        listOf(
            viewModelScope.async {
                loadCompanies(true)
            },
            viewModelScope.async {
                loadBadgeCount()
            }
        ).awaitAll()

        loadingState.update(false)
    }

    /**
     * Loads the documents count, the counterpart of loadCount. A null
     * pendingContractorSignatureCount counts as 0, so with pageSize 0 the empty state is posted.
     */
    suspend fun loadTotal(retry: Boolean) {
        val result = balanceRepository.fetchDocumentsInfo(retry)

        Timber.tag("ViewModelExecute").d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                totalCount = (result.value as DocumentsInfoModel).pendingContractorSignatureCount ?: 0
                val count = totalCount + pageSize
                postPositive(countEvent, count)
            } is Idle<*> -> {

            } is Failure<*> -> handleFailure(result.errorResult)
        }
    }

    // Shows the value when it is positive, otherwise the empty state
    private fun postPositive(event: StateContainer, value: Int?) {
        // A null, 0 or negative value all give EmptyState; for example, 4 shows ContentState(4)
        // and 0 shows empty.
        value?.takeIf { it > 0 }?.let {
            event.showState(ContentState(it))
        } ?: event.showState(EmptyState.INSTANCE)
    }
    /**
     * Loads the active orders count for the badge. Its failure handling differs from
     * handleFailure: an API error posts nothing, and a circuit-breaker error clears the badge
     * rather than signalling the service as unavailable.
     */
    suspend fun loadBadgeCount() {
        val result = cacheDataSource.fetchActiveOrdersCount()
        Timber.tag("ViewModelExecute").d("unwrap: result $result")
        when (result) {
            is Failure<*> -> {
                val error = result.errorResult
                when (error) {
                    is ApiError -> {
                    }

                    // A server error's type tells a timeout (its own signal) and an unknown error (none) apart.
                    is ServerError -> when (error.type) {
                        is TimeoutError -> timeoutEvent.call()
                        is UnknownError -> {}
                        else -> serverErrorEvent.call()
                    }

                    is CircuitBreakerError -> badgeEvent.showState(EmptyState.INSTANCE)
                    is ConnectionError -> noConnectionEvent.call()

                    is InternalError -> {
                        internalErrorEvent.call()
                    }
                }

            }

            is Success<*> -> {
                // A success here carries a plain Int count.
                val total = result.value as Int
                postPositive(badgeEvent, total)
            } is Idle<*> -> {

            }
        }
    }
    /**
     * Maps a failed result to exactly one screen signal, or to none for an unknown server error or
     * an error kind not listed.
     */
    private fun handleFailure(error: AppError) {
        when (error) {
            is ApiError -> {
                val fields = error.error.fields
                val detail = error.error.detail
                if (fields != null) {
                    // Picks the first message of the first field, then detail, then "". For
                    // example, fields [{messages: ["Required"]}] gives "Required", and empty
                    // fields with detail "Bad" give "Bad".
                    val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                    validationErrorEvent.send(Pair(fields, message))
                } else {
                    val title = error.error.title
                    // Shows an alert if either title or detail has text, with a missing one shown
                    // as ""; only when both are null or empty does the generic error signal fire.
                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        messageEvent.send(AlertMessage(title ?: "", detail ?: ""))
                    } else {
                        errorEvent.call()
                    }
                }
            }

            // A server error's type tells a timeout (its own signal) and an unknown error (none) apart.
            is ServerError -> when (error.type) {
                is TimeoutError -> timeoutEvent.call()
                is UnknownError -> {}
                else -> serverErrorEvent.call()
            }

            is CircuitBreakerError -> serviceUnavailableEvent.call()
            is ConnectionError -> noConnectionEvent.call()

            is InternalError -> {
                internalErrorEvent.call()
            }
        }
    }
    suspend fun refreshProfile() {
        // The identity is reported before the profile is requested, whatever the fetch result.
        analyticsIdentityManager.reportIdentity()
        val result = profileRepository.fetchProfile()
        Timber.tag("ViewModelExecute").d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                val id = (result.value as ProfileModel).id
                // The profile id becomes the analytics user id as a string.
                analyticsClientManager.userId = "$id"
            }

            is Failure<*> -> handleFailure(result.errorResult)

            is Idle<*> -> {

            }
        }
    }

    suspend fun loadCompanies(retry: Boolean) {
        // The company is fetched first, then its settings; the menu is built only when both
        // succeed, and a failure of either goes to handleFailure. retry affects only the count
        // loads started below.
        val result = repository.fetchCompany()
        Timber.tag("ViewModelExecute").d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                val company = result.value as CompanyModel
                val settingsResult = repository.fetchSettings()
                Timber.tag("ViewModelExecute").d("unwrap: result $settingsResult")
                when (settingsResult) {
                    is Success<*> -> {
                        val companies = (settingsResult.value as CompanySettingsModel).menu as List<MenuDto>
                        val type = company.companyType.id

                        // Home items get a navigation target chosen by company type: TAXI
                        // companies go to the taxi home, all others to the regular home. Every
                        // other item is left unchanged.
                        val update = companies.map { item ->
                            when (val itemType = item.type) {
                                is HomeDestination -> {
                                    val destination = itemType.copy(if (type == CompanyTypeModel.Id.TAXI) R.id.nav_taxi_home else R.id.nav_home)

                                    item.copy(type = destination)
                                }

                                else -> item
                            }
                        }
                        // Inactive items are dropped first, then acts and payslips items are
                        // removed; the sort is stable, so home items come first and all others
                        // keep their order.
                        val sorted = update.filter { it.isActive }

                        val data = sorted.filter { (it.type !is ActsDestination) && (it.type !is PayslipsDestination) }.sortedWith(
                            compareByDescending { it.isHome }
                        )

                        // An empty menu posts nothing, so the screen keeps whatever list it had
                        // before.
                        data.takeIf { it.isNotEmpty() }?.let {
                            val auth = LinkHolder.link.value.let {
                                it.isEmpty() || Uri.parse(it).authority == "suspicious_device"
                            }
                            companiesEvent.show(Pair(data, auth))
                        }

                        // The count loads apply only to menus with a document-management item;
                        // without one, the count is cleared to empty.
                        if (data.any { it.type is DocumentManagementDestination }) {
                            // The if has no braces, so it guards the launch: both counts are
                            // loaded, in sequence, only when the first menu item is not document
                            // management.
                            if (data.firstOrNull()?.type !is DocumentManagementDestination)
                            viewModelScope.launch {
                                loadTotal(retry)
                                loadCount(retry)
                            }
                        } else {
                            countEvent.showState(EmptyState.INSTANCE)
                        }
                    }

                    is Failure<*> -> handleFailure(settingsResult.errorResult)

                    is Idle<*> -> {

                    }
                }
            }

            is Failure<*> -> handleFailure(result.errorResult)

            is Idle<*> -> {

            }
        }
    }
}
