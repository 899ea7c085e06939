/*
 * A suspend callback that PassportViewModel passes to its state flow builder. Each call ignores
 * its ContextProvider argument and triggers viewModel.reload. invoke builds a fresh instance and
 * runs the body at once; the body never suspends, so the call completes synchronously with Unit.
 */
package identification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class ViewModelRefreshCollector
extends SuspendLambda
implements Function2<Object, Object, Object> {

    public final PassportViewModel viewModel;

    public ViewModelRefreshCollector(PassportViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is discarded, because only the captured view model matters.
        return new ViewModelRefreshCollector(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj1 must be a ContextProvider, or the cast throws ClassCastException, even though the
        // value is never read.
        ViewModelRefreshCollector collector = (ViewModelRefreshCollector) create((ContextProvider) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so reload runs only on success.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.reload();
        return Unit.INSTANCE;
    }
}
