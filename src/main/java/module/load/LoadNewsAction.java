/*
 * Suspend lambda that, when run, starts a new orbit intent on the NewsDetailsViewModel with a
 * ModuleLoadHandler as its body, then completes without waiting for that intent.
 * NewsDetailsViewModel passes it to stateIn when it builds its state flow.
 */
package module.load;

import app.context.ContextProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class LoadNewsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsDetailsViewModel this$0;

    public LoadNewsAction(NewsDetailsViewModel newsDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = newsDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The ContextProvider argument is ignored; only the captured view model carries over.
        return new LoadNewsAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNewsAction) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NewsDetailsViewModel newsDetailsViewModel = this.this$0;
        // getClass here only forces a null check on the captured view model, throwing
        // NullPointerException before it is used.
        newsDetailsViewModel.getClass();
        // A new ModuleLoadHandler with a null continuation is built for each run.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(newsDetailsViewModel, true, new ModuleLoadHandler(newsDetailsViewModel, null));
        return Unit.INSTANCE;
    }
}
