/*
 * A coroutine body given to the view model's state setup. When run, it starts one intent that
 * loads the TIN, and then it returns Unit at once without suspending itself.
 */
package tin.editing;

import kotlin.Unit;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class TinEditingLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TinEditingViewModel viewModel;

    public TinEditingLoadCoroutine(TinEditingViewModel tinEditingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tinEditingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance tied to the new continuation, keeping the same view
        // model.
        return new TinEditingLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy and runs its body synchronously, returning Unit rather than a
        // suspension marker.
        TinEditingLoadCoroutine tinEditingLoadCoroutine = (TinEditingLoadCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tinEditingLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any intent is started.
        ResultKt.throwOnFailure(obj);
        SimpleSyntaxExtensionsKt.intent(this.viewModel, true, new LoadTinIntent(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
