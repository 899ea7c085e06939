/*
 * One-shot suspend lambda that asks the RequisitesViewModel to run an intent setting its loading
 * state to REFRESHING. invoke builds a fresh instance through create and runs its body at once.
 * The body never suspends, so the call always returns Unit after posting the intent.
 */
package app.menu;

import app.context.ContextProvider;
import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ru.selvotec.core.presentation.model.LoadingState;

public final class RefreshingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequisitesViewModel presenter;

    public RefreshingStateCoroutine(RequisitesViewModel requisitesViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = requisitesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshingStateCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no intent is posted in that
        // case.
        ResultKt.throwOnFailure(obj);
        SimpleSyntaxExtensionsKt.intent(this.presenter, true, new UpdateLoadingStateAction(this.presenter, LoadingState.REFRESHING, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ContextProvider but not kept. Each call gets its own
        // instance tied to the same view model.
        RefreshingStateCoroutine coroutine = (RefreshingStateCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
