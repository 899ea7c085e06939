package app.orderdetails;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

/**
 * Shared event flow for order models, with no replay. Collectors that subscribe late miss earlier
 * emissions.
 */
public abstract class OrderModelChannels {
    public static final kotlinx.coroutines.flow.MutableSharedFlow channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public static Object sendOrderModel(OrderModel orderModel, kotlin.coroutines.Continuation continuation) {
        Object objE = channel.emit(orderModel, continuation);
        // Passes the suspension marker through, and otherwise returns Unit.
        return objE == CoroutineSingletons.COROUTINE_SUSPENDED ? objE : kotlin.Unit.INSTANCE;
    }
}
