/*
 * Saves the contractor's choice settings. The domain address, work dates and chosen ids are turned
 * into a ChoiceDto and sent with saveContractorSettings, and the response data is mapped back
 * through settingsMapper into the settings model.
 */
package app.orders.remote

import java.time.LocalDate
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel
import ru.selvotec.feature_orders_impl.orders.data.model.AddressDto
import ru.selvotec.feature_orders_impl.orders.data.model.ChoiceDto

class ContractorChoiceSettingsLoad(
    private val repository: OrdersRepository,
    private val address: ContractorSettingsModel.AddressModel?,
    private val workDates: List<LocalDate>,
    private val choices: List<String>,
    private val sendNotifications: Boolean
) {

    /**
     * repository.run gives access to api and settingsMapper, and the result is whatever
     * toContractorSettings returns.
     */
    suspend operator fun invoke() =
        repository.run {
            // choices become professionIds, each work date is sent in LocalDate.toString form
            // (yyyy-MM-dd), and sendNotifications is sent as hasMedicalBook.
            settingsMapper.toContractorSettings(
                api.saveContractorSettings(
                    ChoiceDto(
                        professionIds = choices,
                        scheduleDates = workDates.map { it.toString() },
                        hasMedicalBook = sendNotifications,
                        address = address?.let {
                            // Only city, street and coordinates are carried over and the other
                            // address fields are sent as null; a null address or null coordinates
                            // stay null.
                            AddressDto(
                                city = it.city,
                                street = it.street,
                                comment = null,
                                flat = null,
                                houseType = null,
                                house = null,
                                streetWithType = null,
                                coordinates = it.coordinates?.let { coord: CoordinatesModel ->
                                    AddressDto.CoordinatesDto(
                                        coord.lat,
                                        coord.lon
                                    )
                                }
                            )

                        }
                    )
                ).data
            )
        }
}
