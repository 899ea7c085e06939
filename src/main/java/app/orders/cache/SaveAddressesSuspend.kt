/*
 * Hands the contractor's choice of settings to ContractorChoiceSettingsLoad and returns what its
 * invocation yields.
 */
package app.orders.cache

import app.orders.remote.ContractorChoiceSettingsLoad
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel

/**
 * The caller suspends while the work runs on Dispatchers.IO; cacheHolder.repository must be an
 * OrdersRepository, or the cast throws ClassCastException.
 */
suspend fun saveAddresses(
    cacheHolder: CacheHolder,
    address: ContractorSettingsModel.AddressModel,
    addresses: List<LocalDate>,
    addressesList: List<String>,
    recode: Boolean,
) = withContext(Dispatchers.IO) {
    // Passes the address, the work dates, the professions and the flag through unchanged to
    // ContractorChoiceSettingsLoad.
    ContractorChoiceSettingsLoad(
        cacheHolder.repository as OrdersRepository,
        address,
        addresses,
        addressesList,
        recode,
    )()
}
