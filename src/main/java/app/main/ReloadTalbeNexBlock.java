/*
 * Coroutine block that submits one SingleShotEffectCollector intent on the main view model. It
 * runs in one step without suspending, and create and invoke rebuild it with the same view model
 * for each completion.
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

public final class ReloadTalbeNexBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel store;

    public ReloadTalbeNexBlock(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReloadTalbeNexBlock(this.store, completion);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The ContextProvider argument is cast for type only and is not kept by create.
        ReloadTalbeNexBlock reloadTalbeNexBlock = (ReloadTalbeNexBlock) create((ContextProvider) obj, (Continuation) obj2);
        Unit act = Unit.INSTANCE;
        reloadTalbeNexBlock.invokeSuspend(act);
        return act;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failure rethrows here, so no collector is started.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.store;
        mainViewModel.getClass();
        // The collector gets the view model and a null continuation, which intent supplies when it
        // runs.
        SimpleSyntaxExtensionsKt.intent(mainViewModel, true, new SingleShotEffectCollector(mainViewModel, null));
        return Unit.INSTANCE;
    }
}
