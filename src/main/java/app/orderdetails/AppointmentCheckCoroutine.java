/*
 * Runs inside an OrderDetailsViewModel intent and checks the current order. If the order is
 * FINDING or ASSIGNED and its bid status value is "appoint", it launches a further intent that
 * runs a BidSubmitAction. The block never suspends, so each invocation finishes in one pass.
 */
package app.orderdetails;

import app.context.ContextProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class AppointmentCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderDetailsViewModel viewModel;

    public AppointmentCheckCoroutine(OrderDetailsViewModel orderDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance bound to the same view model; the context-provider
        // argument is not kept.
        return new AppointmentCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        AppointmentCheckCoroutine appointmentCheckCoroutine = (AppointmentCheckCoroutine) create((ContextProvider) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend finishes without suspending here, so returning Unit marks completion.
        appointmentCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before any state is read.
        ResultKt.throwOnFailure(result);
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        // State is looked up by the view model's current order id at the moment the block runs.
        OrderModel order = orderDetailsViewModel.getOrderState(orderDetailsViewModel.getCurrentOrderId()).order;
        Intrinsics.checkNotNullParameter(order, "order");
        OrderModel.Status findingStatus = OrderModel.Status.FINDING;
        OrderModel.Status orderStatus = order.getStatus();
        if (orderStatus == findingStatus || orderStatus == OrderModel.Status.ASSIGNED) {
            OrderModel.BidModel bidModel = order.getBid();
            OrderModel.BidModel.Status bidStatus;
            String bidStatusValue;
            // A missing bid or bid status gives null, which never equals "appoint", so such orders
            // trigger nothing.
            if (bidModel != null && (bidStatus = bidModel.getStatus()) != null) {
                bidStatusValue = bidStatus.getValue();
            } else {
                bidStatusValue = null;
            }
            if (Intrinsics.areEqual(bidStatusValue, "appoint")) {
                SimpleSyntaxExtensionsKt.intent(orderDetailsViewModel, true, new BidSubmitAction(orderDetailsViewModel, null));
            }
        }
        return Unit.INSTANCE;
    }
}
