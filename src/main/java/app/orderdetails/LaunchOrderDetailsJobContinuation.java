/*
 * Suspend block that receives a ContextProvider and starts an ExpiryTimerAction job in the view
 * model's viewModelScope for the captured order. It stores what the launch call returns in the
 * view model's lastResult. create builds a fresh instance with the same view model and order and
 * puts the receiver into state. invoke then runs invokeSuspend straight away, so the body never
 * suspends and returns Unit at once while the launched job runs on its own.
 */
package app.orderdetails;

import app.context.ContextProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class LaunchOrderDetailsJobContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the ContextProvider given to create; invokeSuspend reads it back with a cast.
     */
    public Object state;
    public final OrderDetailsViewModel this$0;
    public final OrderModel model;

    public LaunchOrderDetailsJobContinuation(OrderDetailsViewModel orderDetailsViewModel, OrderModel orderModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = orderDetailsViewModel;
        this.model = orderModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final LaunchOrderDetailsJobContinuation launchOrderDetailsJobContinuation = new LaunchOrderDetailsJobContinuation(this.this$0, this.model, continuation);
        launchOrderDetailsJobContinuation.state = obj;
        return launchOrderDetailsJobContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final LaunchOrderDetailsJobContinuation launchOrderDetailsJobContinuation = (LaunchOrderDetailsJobContinuation) create((ContextProvider) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        launchOrderDetailsJobContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ContextProvider contextProvider = (ContextProvider) this.state;
        OrderDetailsViewModel orderDetailsViewModel = this.this$0;
        // The job is tied to viewModelScope, so it is cancelled when the view model is cleared.
        // Keeping its handle in lastResult lets the view model reach it later.
        orderDetailsViewModel.lastResult = app.resources.CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(orderDetailsViewModel), null, null, new ExpiryTimerAction(null, contextProvider, this.model, orderDetailsViewModel), 3);
        return kotlin.Unit.INSTANCE;
    }
}
