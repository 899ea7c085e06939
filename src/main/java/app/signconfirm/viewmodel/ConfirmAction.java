/*
 * A coroutine body that, when run, starts an orbit intent on the captured
 * SignConfirmationViewModel with a new SyncAllUseCase as its work. It does nothing else and never
 * suspends.
 */
package app.signconfirm.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConfirmAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SignConfirmationViewModel model;

    public ConfirmAction(SignConfirmationViewModel signConfirmationViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = signConfirmationViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConfirmAction(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an xj.b_2 or this cast throws ClassCastException. create
        // ignores that argument and only copies the model into a fresh instance.
        ConfirmAction confirmAction = (ConfirmAction) create((xj.b_2) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        confirmAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here before any intent starts.
        kotlin.ResultKt.throwOnFailure(obj);
        SignConfirmationViewModel signConfirmationViewModel = this.model;
        signConfirmationViewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(signConfirmationViewModel, true, new SyncAllUseCase(signConfirmationViewModel, null));
        return Unit.INSTANCE;
    }
}
