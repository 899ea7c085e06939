package orders

import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory

/** Lays the addresses picked in the orders filter out over the list's categories (ScreenMapperFunction case 24). */
class AddressesMapper {
    fun mapAddresses(categories: List<OrdersCategory>, selected: List<AddressModel>?): Map<OrdersCategory, List<AddressModel>> =
        categories.associateWith { selected.orEmpty() }
}
