/*
 * A suspend lambda bound to one InviteesViewModel. When run, it starts an intent on that view
 * model that calls referralsLoading with the LOADING state. create builds a fresh instance for
 * each call, and invoke runs that instance straight through with a Unit input.
 */
package app.referrals2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import mvi.IntentScope;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.Unit;

public final class LoadingStateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InviteesViewModel viewModel;

    public LoadingStateSuspendLambda(InviteesViewModel inviteesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = inviteesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance made by create, so coroutine state never lives in
        // the receiver.
        LoadingStateSuspendLambda loadingStateSuspendLambda = (LoadingStateSuspendLambda) create((IntentScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingStateSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any intent is started.
        kotlin.ResultKt.throwOnFailure(obj);
        InviteesViewModel inviteesViewModel = this.viewModel;
        inviteesViewModel.getClass();
        // intentBlock gets the view model and true. The launched block passes its intent context
        // and continuation on to referralsLoading together with LOADING.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intentBlock(inviteesViewModel, true, (context, continuation) -> ReferralsLoadingCoroutineKt.referralsLoading(inviteesViewModel, context, LoadingState.LOADING, continuation));
        return Unit.INSTANCE;
    }
}
