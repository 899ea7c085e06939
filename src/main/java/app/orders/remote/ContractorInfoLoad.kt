/*
 * Loads contractor info and builds ContractorInfoModel, using 0 for a missing order count and
 * empty lists for missing professions or dates.
 */
package app.orders.remote

import contractor.ContractorInfoModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ContractorInfoLoad(
    private val repository: OrdersRepository
) {

    suspend operator fun invoke() =
        repository.run {
            api.getContractorInfo().data.let {
                ContractorInfoModel(
                    it.ordersCount ?: 0,
                    it.professions.orEmpty(),
                    it.scheduleDates.orEmpty().map {
                        // Each date must be ISO yyyy-MM-dd, or parse throws
                        // DateTimeParseException.
                        LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE)
                    }
                )
            }
        }
}
