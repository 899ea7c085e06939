/*
 * Delivers each emitted UserOrdersPageState to the fragment's modelWatcher from a coroutine
 * lambda. The lambda takes the state and a continuation. create builds a fresh copy per emission
 * holding that state, and invoke runs it at once. The fragment's modelWatcher must be assigned
 * before the first state arrives, or the lambda throws.
 */
package app.orders2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.binding6.ModelWatcher;

import kotlin.ResultKt;

public final class ModelWatcherSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final UserOrdersFragment2 fragment;

    public ModelWatcherSuspend(UserOrdersFragment2 userOrdersFragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = userOrdersFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelWatcherSuspend modelWatcherSuspend = new ModelWatcherSuspend(this.fragment, continuation);
        // The emitted state is kept here because invokeSuspend reads it from the field rather than
        // from its parameter.
        modelWatcherSuspend.state = obj;
        return modelWatcherSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModelWatcherSuspend modelWatcherSuspend = (ModelWatcherSuspend) create((UserOrdersPageState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes inside this call and Unit is returned directly.
        modelWatcherSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserOrdersPageState userOrdersPageState = (UserOrdersPageState) this.state;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        if (modelWatcher != null) {
            modelWatcher.update(userOrdersPageState);
            return Unit.INSTANCE;
        }
        // A null modelWatcher means the late-initialised property was never set; this call always
        // throws, so the next line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        throw null;
    }
}
