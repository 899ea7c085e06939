package app.companies.sync

import app.acts.repository.ActsRepository
import app.acts.repository.loadActs
import app.dispatch2.DocumentsWithContext
import app.dispatch2.SigningInfoRepository
import app.documents.BalanceRepository
import app.documents.state.DocumentsInfoModel
import app.flow.FunctionsHolder
import app.orders.cache.countOrders
import app.payment.ui.ObservableViewModel
import app.payment.ui.StateContainer
import app.result.DataResult
import circuit.breaker.CacheHolder
import command.Command
import menu2.HomeDestination
import menu2.MenuDestination
import menu2.MenuDto
import models.ActsInfoModel
import profile.ProfileModel
import profile.session.NotificationRepository

/*
 * The main screen's sources as ServiceFactory (case 21) hands them to HomeViewModel: the signing
 * counters through the documents interactor, the acts counters and the active orders through their
 * CacheHolders, the profile through the profile interactor, and the screen's signals.
 */

/** The documents waiting for a signature (AppComponent.createTicketRepository), kept in the signing cache until [retry] asks anew. */
internal suspend fun BalanceRepository.fetchDocumentsInfo(retry: Boolean): DataResult<DocumentsInfoModel> =
    execute { DocumentsWithContext(repository as SigningInfoRepository, retry)() }

/** The acts by state, from the acts repository (binding 50) that the holder wraps, kept in its cache until [retry] asks anew. */
internal suspend fun CacheHolder.fetchActsInfo(retry: Boolean): DataResult<ActsInfoModel> =
    execute { (dependency as ActsRepository).loadActs(retry) }

/** The contractor's own orders count (my_orders_cnt), for the orders tab's badge. */
internal suspend fun CacheHolder.fetchActiveOrdersCount(): DataResult<Int> = execute { countOrders(this) }

internal suspend fun NotificationRepository.fetchProfile(): DataResult<ProfileModel?> = getProfile()

/** Hands the messaging token to every analytics tracker as an event (GUESS: the trackers have no token setter). */
internal fun FunctionsHolder.setPushToken(token: String) = logEvent("push_token", mapOf("token" to token))

internal fun Command.call() = ObservableViewModel.setUnit(this)

internal fun Command.send(value: Any) = ObservableViewModel.setValue(this, value)

internal fun StateContainer.showState(value: Any) = ObservableViewModel.setValue(state, value)

internal fun MenuDto.copy(type: MenuDestination = this.type) = MenuDto(title, type, isActive, isHome, icon)

internal fun HomeDestination.copy(homeId: Int = this.homeId) = HomeDestination(homeId)
