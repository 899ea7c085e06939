package app.signconfirm.viewmodel;

import bf.r_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Starts a SyncAllUseCase for the bound view model and finishes without suspending.
 */
public final class ConfirmAction extends hf.i_2 implements nf.c_2 {
    public final SignConfirmationViewModel model;

    public ConfirmAction(SignConfirmationViewModel signConfirmationViewModel, ff.e_2 continuation) {
        super(2, continuation);
        this.model = signConfirmationViewModel;
    }

    @Override
    public final ff.e_2 create(Object obj, ff.e_2 continuation) {
        return new ConfirmAction(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs once, synchronously, and its return value is dropped. The caller always
        // receives Unit.
        ConfirmAction confirmAction = (ConfirmAction) create((xj.b_2) obj, (ff.e_2) obj2);
        r_2 unit = r_2.a;
        confirmAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // COROUTINE_SUSPENDED is fetched but never returned, so the body always finishes in a
        // single step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.X0(obj);
        SignConfirmationViewModel signConfirmationViewModel = this.model;
        signConfirmationViewModel.getClass();
        com.bumptech.glide.d_2.d0(signConfirmationViewModel, true, new SyncAllUseCase(signConfirmationViewModel, null));
        return r_2.a;
    }
}
