package app.orders

import app.context.ContextProvider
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

internal suspend fun ContractorSettingsViewModel.updateState(context: ContextProvider) =
    context.scheduleSyntax().updateState()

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
