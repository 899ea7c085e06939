package app.orderdetails

import app.context.ContextProvider
import kotlinx.coroutines.Job
import ru.selvotec.feature_orders_api.domain.model.OrderModel

// OrderAcceptHandler's names for the view model's members: the order's wait (restartOrderFlow's job), the
// order's timer (LaunchOrderDetailsJobContinuation, which loads the order when its time is up), the order
// fetched again and handed to the status handler (refreshOrder), and the map's sheet raised for the new
// order (DismissEffect, which only the map's host acts on: the sheet collapsed unless it is shown).
internal val OrderDetailsViewModel.navigator: Job? get() = activeJob

internal val OrderDetailsViewModel.orderLoadJob: Job? get() = lastResult

internal suspend fun OrderDetailsViewModel.notifyOrderAccepted(scope: ContextProvider, onLoaded: suspend (OrderModel) -> Unit) =
    refreshOrder(scope, onLoaded)

internal val OrderChangedEffect: OrderDetailsEvent = DismissEffect.INSTANCE
