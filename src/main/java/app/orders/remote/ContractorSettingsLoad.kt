/*
 * Fetches the contractor settings and maps the response data through settingsMapper.
 */
package app.orders.remote

class ContractorSettingsLoad(
    private val repository: OrdersRepository
) {

    suspend operator fun invoke() =
        repository.run { settingsMapper.toContractorSettings(api.getContractorSettings().data) }

}
