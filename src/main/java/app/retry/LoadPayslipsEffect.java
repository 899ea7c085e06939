package app.retry;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Side effect that starts loading the payslips.
 */
public final class LoadPayslipsEffect extends hf.i_2 implements nf.c_2 {
    public final RetryViewModel viewModel;
    public LoadPayslipsEffect(RetryViewModel retryViewModel, ff.e_2 continuation) {
        super(2, continuation);
        this.viewModel = retryViewModel;
    }
    @Override
    public final ff.e_2 create(Object obj, ff.e_2 continuation) {
        return new LoadPayslipsEffect(this.viewModel, continuation);
    }
    /**
     * Runs the body once with a fresh instance and returns Unit without waiting.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPayslipsEffect loadPayslipsEffect = (LoadPayslipsEffect) create((xj.b_2) obj, (ff.e_2) obj2);
        bf.r_2 unit = bf.r_2.a;
        loadPayslipsEffect.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) { 
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resumed result.
        com.bumptech.glide.d_2.X0(obj);
        RetryViewModel retryViewModel = this.viewModel;
        // Starts the load on the view model. Both true flags are passed through unchanged.
        com.bumptech.glide.d_2.d0(retryViewModel, true, new CountIncrementLambda(retryViewModel, true, null));
        return bf.r_2.a;
    }
}
