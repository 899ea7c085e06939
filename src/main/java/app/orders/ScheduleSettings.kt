package app.orders

import app.context.ContextProvider
import app.error.ApiError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.orders.cache.loadContractorSettings
import contractor.ChoiceModel
import events.ScreenEvent
import kotlin.coroutines.Continuation
import app.orders.remote.ContractorChoiceSettingsLoad
import app.orders.remote.OrdersRepository
import app.selection.Selection
import app.settings.SettingsModel
import circuit.breaker.CacheHolder
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import contractor.ProfessionModel
import models.ApiErrorModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import app.download.ScreenMapperFunction
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType

/** The professions of the loaded settings: the schedule screen's selectable items. */
internal val SettingsModel.items: List<ProfessionModel>
    get() = professions.filterIsInstance<ProfessionModel>()

/** The error's name as the schedule screen's dialog shows it: the server's detail text. */
internal val ApiErrorModel.name: String?
    get() = detail

/** Saves the work settings (address, work dates, profession ids, medical book) and gives the saved settings. */
suspend fun CacheHolder.saveSettings(address: AddressModel?, workDates: List<*>, professionIds: List<*>, hasMedicalBook: Boolean) =
    execute {
        withContext(Dispatchers.IO) {
            ContractorChoiceSettingsLoad(
                repository as OrdersRepository, address,
                workDates.map { it as LocalDate }, professionIds.map { it.toString() }, hasMedicalBook,
            )()
        }
    }

/* The schedule screen's pieces (the *Action.kt files) name the view model and its values otherwise. */
internal typealias ScheduleFeatureViewModel = ContractorSettingsViewModel

internal var ContractorSettingsViewModel.addressModel: AddressModel?
    get() = address
    set(value) { address = value }

/** The chosen professions' ids. */
internal val ContractorSettingsViewModel.selectedIds: Selection get() = selectedItems

/** The chosen work dates. */
internal val ContractorSettingsViewModel.selectedDates: Selection get() = additionalSelection

/** The medical book switch. */
internal var ContractorSettingsViewModel.isTextFieldVisible: Boolean
    get() = isChecked
    set(value) { isChecked = value }

@Suppress("UNCHECKED_CAST")
private fun ContextProvider.scheduleSyntax() = this as SimpleSyntax<OrdersScheduleState, ScheduleEvent>

/** The schedule's rows (header, address, dates, professions, medical book) from the loaded settings and the choices (ScreenMapperFunction 28). */
internal suspend fun ContractorSettingsViewModel.updateState(context: ContextProvider) =
    context.scheduleSyntax().reduce { ScreenMapperFunction(28, this@updateState).invoke(this) as OrdersScheduleState }

/** Saves the chosen settings (the apply button, once an address and a profession are chosen). */
internal suspend fun ContractorSettingsViewModel.loadFilteredOrders(context: ContextProvider) =
    context.scheduleSyntax().saveSettings()

internal typealias ShowAddressDetails = NavigatedToAddressSelection

/** No work address chosen: the screen says so. */
internal val AddressNotSelected: ScheduleEvent = ScheduleEventCleared.INSTANCE

/** No profession chosen: the screen says so. */
internal val NoAddressesSelected: ScheduleEvent = ScheduleEventReset.INSTANCE

/* The schedule rows' taps (app.orders.ScheduleFragmentHandler 4-6, ScheduleButtonHandler), each one intent of the view model. */
fun ContractorSettingsViewModel.onScheduleAction(type: OrdersScheduleActionType) = intent { handleScheduleAction(this, type) }

fun ContractorSettingsViewModel.onDateClick(date: LocalDate) = intent { selectDate(this, date) }

fun ContractorSettingsViewModel.onProfessionClick(id: String) = intent { toggleAddressId(this, id) }

fun ContractorSettingsViewModel.onAddressClick() = intent { showDetails(this) }

fun ContractorSettingsViewModel.onMedicalBookClick() = intent { toggleFilter(this) }

/* The settings' loader (OrderListLoader.kt) names the repository, the settings and their values otherwise. */
internal val ContractorSettingsViewModel.scheduleRepository: CacheHolder get() = orderUseCase

/** The contractor's saved work settings, through the orders repository. */
internal suspend fun CacheHolder.getSchedule() = execute { loadContractorSettings(this@getSchedule) }

internal var ContractorSettingsViewModel.scheduleModel: SettingsModel?
    get() = settingsModel
    set(value) { settingsModel = value }

/** The settings the contractor chose. */
internal val SettingsModel.recommendState: ChoiceModel get() = choice

internal val ChoiceModel.addressModel: AddressModel? get() = address

internal val ChoiceModel.selectedDates: List<*> get() = scheduleDates

internal val ChoiceModel.selectedAddressIds: List<*> get() = professionIds

internal val ChoiceModel.isTextFieldVisible: Boolean get() = hasMedicalBook

internal val ApiError.model: ApiErrorModel get() = error

internal val ApiErrorModel.errors get() = fields

internal val ApiErrorModel.message: String? get() = detail

/** A server error by its type: a timeout, no network, or anything else. */
internal fun ServerError.handleErrorType(onTimeout: () -> Unit, onConnection: () -> Unit, onServer: () -> Unit) = when (type) {
    is TimeoutError -> onTimeout()
    is NetworkError -> onConnection()
    else -> onServer()
}

internal fun ContractorSettingsViewModel.showError(event: ScreenEvent) = sendEvent(event)

/** The schedule's start as its container's onCreate runs it (ScheduleApplyCoroutine): the saved settings loaded. */
class OrderListLoader(
    private val viewModel: ContractorSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) = viewModel.loadOrderList(scope)
}
