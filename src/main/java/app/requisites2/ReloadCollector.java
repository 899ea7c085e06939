package app.requisites2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.context.ContextProvider;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ReloadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequisitesViewModel viewModel;

    public ReloadCollector(RequisitesViewModel requisitesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = requisitesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is not stored, because the reload needs only the view model.
        return new ReloadCollector(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        ReloadCollector reloadCollector = (ReloadCollector) create((ContextProvider) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned.
        reloadCollector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequisitesViewModel requisitesViewModel = this.viewModel;
        requisitesViewModel.getClass();
        // Each call builds a fresh ReloadTask and passes true as the first argument to intent.
        SimpleSyntaxExtensionsKt.intent(requisitesViewModel, true, new ReloadTask(requisitesViewModel, null));
        return Unit.INSTANCE;
    }
}
