/*
 * Coroutine block that, run in the view model's context, submits two intents on the main view
 * model: a load and then an input collector. It never suspends itself. create and invoke rebuild
 * the block with the same view model for each completion and run it once.
 */
package app.main;

import app.context.ContextProvider;
import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ReloadMoreStateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel store;

    public ReloadMoreStateBlock(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReloadMoreStateBlock(this.store, completion);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The context argument is cast to ContextProvider, but create ignores it.
        ReloadMoreStateBlock reloadMoreStateBlock = (ReloadMoreStateBlock) create((ContextProvider) obj, (Continuation) obj2);
        Unit act = Unit.INSTANCE;
        reloadMoreStateBlock.invokeSuspend(act);
        return act;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before either intent is submitted.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.store;
        mainViewModel.getClass();
        // The load intent is submitted before the input collector, and both use the same view
        // model.
        SimpleSyntaxExtensionsKt.intent(mainViewModel, true, new LoadContinuation(mainViewModel, null));
        SimpleSyntaxExtensionsKt.intent(mainViewModel, true, new CollectInputContinuation(mainViewModel, null));
        return Unit.INSTANCE;
    }
}
