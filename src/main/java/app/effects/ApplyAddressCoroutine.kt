package app.effects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import app.effects.LocationSelectionEvent as OrdersLocationSelectionSideEffect

/**
 * Stores the supplied address in the view model, when there is one, and updates the state.
 */
internal class ApplyAddressCoroutine(
    private val address: AddressModel?,
    private val viewModel: ContractorSettingsViewModel,
) {
    suspend operator fun invoke(
        collector: SimpleSyntax<OrdersLocationSelectionState, OrdersLocationSelectionSideEffect>,
    ) {
        // A null address leaves the current value in place; the state is still refreshed from it.
        address?.let { newAddress ->
            viewModel.address = newAddress
        }
        // Runs in both cases so the state always mirrors address.
        viewModel.applyAddressToState(collector)
    }
}
