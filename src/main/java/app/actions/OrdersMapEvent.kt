package app.actions

import app.context.ContextProvider
import app.loadstate.Idle
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/** The orders map's events under the names its intents post them by (the fragment tells them apart by class). */
object OrdersMapEvent {
    /** Asks for the location permission again. */
    @JvmField val MapError: MapEvent = app.actions.MapError.INSTANCE

    /** The permission is denied for good: the screen explains how to allow it. */
    @JvmField val MapCancelled: MapEvent = app.actions.MapCancelled.INSTANCE

    /** The orders could not be loaded: the screen offers a retry. */
    @JvmField val LoadingFailed: MapEvent = MapLoaded.INSTANCE

    fun NavigatedToOrderDetails(order: OrderModel): MapEvent = app.actions.NavigatedToOrderDetails(order)
}

/** The device has no location provider. */
val AllowInputEvent: MapEvent = MapRetried.INSTANCE

@Suppress("UNCHECKED_CAST")
internal fun ContextProvider.mapSyntax() = this as SimpleSyntax<OrdersMapState, MapEvent>

/** The category update's first load: the contractor's work address while no location is known. */
class UserWidthContinuation(private val viewModel: OrdersMapViewModel, private val scope: ContextProvider) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = RunFirstAction(viewModel, scope)()
}

/** The category update's second load: the selected category's orders. */
class OrdersViewContinuation(private val viewModel: OrdersMapViewModel, private val scope: ContextProvider) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = RunSecondAction(viewModel, scope)()
}

/** An order changed elsewhere (a bid, its details): every category loads again and the selected one is shown. */
class OrdersMapCollector(private val viewModel: OrdersMapViewModel) {
    operator fun invoke(order: Any?) {
        viewModel.intent {
            viewModel.ordersByCategory.keys.forEach { viewModel.ordersByCategory[it] = Idle }
            viewModel.emitOrdersForCategory(this)
        }
    }
}
