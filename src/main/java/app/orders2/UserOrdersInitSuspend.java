/*
 * Starts the order page's work when the view model is set up, as a coroutine lambda that takes a
 * context provider and a continuation. It ignores the provider and launches two intents on the
 * captured view model, in a fixed order: OrderUpdateCollector first, then OrdersMapState.
 */
package app.orders2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class UserOrdersInitSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompanySelectionViewModel viewModel;

    public UserOrdersInitSuspend(CompanySelectionViewModel companySelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = companySelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped because invokeSuspend needs only the captured view model.
        return new UserOrdersInitSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fresh instance runs straight through without suspending, so Unit is returned at
        // once.
        UserOrdersInitSuspend userOrdersInitSuspend = (UserOrdersInitSuspend) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userOrdersInitSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CompanySelectionViewModel companySelectionViewModel = this.viewModel;
        // getClass throws NullPointerException on a null view model before any intent is launched.
        companySelectionViewModel.getClass();
        // Each intent gets the flag true and a transformer that holds the view model with no
        // continuation yet. The collector is registered before the mapping intent.
        SimpleSyntaxExtensionsKt.intent(companySelectionViewModel, true, new OrderUpdateCollector(companySelectionViewModel, null));
        SimpleSyntaxExtensionsKt.intent(companySelectionViewModel, true, new OrdersMapState(companySelectionViewModel, null));
        return Unit.INSTANCE;
    }
}
