package app.referrals2;

import continuations.SuspendContinuation;

import coroutines.SuspendLambdaBase;

import functions.BinaryFunction;

import mvi.IntentScope;

import ru.selvotec.core.presentation.model.LoadingState;

import runtime.UnitValue;

/**
 * Intent body that launches a coroutine setting the loading state to LOADING, then returns.
 */
public final class LoadingStateSuspendLambda extends SuspendLambdaBase implements BinaryFunction {
    public final InviteesViewModel viewModel;

    public LoadingStateSuspendLambda(InviteesViewModel inviteesViewModel, SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = inviteesViewModel;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new LoadingStateSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for every call, so no state carries over between runs.
        LoadingStateSuspendLambda loadingStateSuspendLambda = (LoadingStateSuspendLambda) create((IntentScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        loadingStateSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.X0(obj);
        InviteesViewModel inviteesViewModel = this.viewModel;
        inviteesViewModel.getClass();
        com.bumptech.glide.d_2.d0(inviteesViewModel, true, new ReferralsLoadingCoroutine(inviteesViewModel, LoadingState.LOADING, null));
        return UnitValue.INSTANCE;
    }
}
