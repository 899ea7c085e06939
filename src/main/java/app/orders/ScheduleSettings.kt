package app.orders

import app.orders.remote.ContractorChoiceSettingsLoad
import app.orders.remote.OrdersRepository
import app.settings.SettingsModel
import circuit.breaker.CacheHolder
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import contractor.ProfessionModel
import models.ApiErrorModel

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
