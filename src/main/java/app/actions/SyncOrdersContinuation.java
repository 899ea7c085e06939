/*
 * A suspending lambda that takes an updated OrderModel and rewrites the view model's
 * ordersByCategory map so that every loaded list holds the new version. create stores the order,
 * and invoke runs the body once without suspending. invokeSuspend walks every category entry and
 * puts a value back under its existing key. Non-Success results go back unchanged. Success lists
 * are rebuilt with matching orders swapped, so only values change and no category is added or
 * removed.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;
import result.Success;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

import kotlin.Unit;

public final class SyncOrdersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object order;
    public final OrdersMapViewModel viewModel;

    public SyncOrdersContinuation(OrdersMapViewModel ordersMapViewModel, Continuation continuation) {
        // Arity 2 covers the updated order and the continuation.
        super(2, continuation);
        this.viewModel = ordersMapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncOrdersContinuation syncOrdersContinuation = new SyncOrdersContinuation(this.viewModel, continuation);
        syncOrdersContinuation.order = obj;
        return syncOrdersContinuation;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SyncOrdersContinuation syncOrdersContinuation = (SyncOrdersContinuation) create((OrderModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncOrdersContinuation.invokeSuspend(unit);
        return unit;
    }

    // Replaces the changed order in every successfully loaded list
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resumption is rethrown before the map is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        OrderModel orderModel = (OrderModel) this.order;
        OrdersMapViewModel ordersMapViewModel = this.viewModel;
        for (Map.Entry entry : (Set<Map.Entry>) ordersMapViewModel.ordersByCategory.entrySet()) {
            Result result = (Result) entry.getValue();
            Map map = ordersMapViewModel.ordersByCategory;
            Object key = entry.getKey();
            // Error or loading results carry no list, so they skip the rebuild and are written
            // back as they were.
            if (result instanceof Success) {
                Iterable list = (Iterable) ((Success) result).value;
                // Builds a new list instead of editing the old one, so any holder of the previous
                // Success value keeps its contents.
                ArrayList arrayList = new ArrayList(CollectionsKt.size(list));
                for (OrderModel obj2 : (Iterable<OrderModel>) list) {
                    // Ids are compared with null-tolerant areEqual, and every match is replaced.
                    // For example, [A(id 1), B(id 2)] with an updated A'(id 1) becomes [A', B].
                    // Duplicate ids in one list are all replaced.
                    if (Intrinsics.areEqual(obj2.id, orderModel.id)) {
                        obj2 = orderModel;
                    }
                    arrayList.add(obj2);
                }
                result = new Success(arrayList);
            }
            // Written back under the same key, so the entry count stays the same.
            map.put(key, result);
        }
        return Unit.INSTANCE;
    }
}
