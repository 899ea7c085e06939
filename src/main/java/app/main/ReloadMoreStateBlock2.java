/*
 * Coroutine block whose only work is to submit a ReloadMoreStateBlock as a new intent, which in
 * turn submits the load and input collection intents. Like the other blocks, it never suspends and
 * is rebuilt for each completion.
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

public final class ReloadMoreStateBlock2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel store;

    public ReloadMoreStateBlock2(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReloadMoreStateBlock2(this.store, completion);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation matters to create. The ContextProvider cast only checks the type.
        ReloadMoreStateBlock2 reloadMoreStateBlock = (ReloadMoreStateBlock2) create((ContextProvider) obj, (Continuation) obj2);
        Unit act = Unit.INSTANCE;
        reloadMoreStateBlock.invokeSuspend(act);
        return act;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is submitted.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.store;
        mainViewModel.getClass();
        // Running this block only submits the nested block, which does the real submissions in a
        // later intent.
        SimpleSyntaxExtensionsKt.intent(mainViewModel, true, new ReloadMoreStateBlock(mainViewModel, null));
        return Unit.INSTANCE;
    }
}
