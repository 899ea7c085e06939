package app.viewmodel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Side effect that starts a refresh of the document types.
 */
public final class RefreshEffect extends hf.i_2 implements nf.c_2 {
    public final OrbitStateViewModel viewModel;
    public RefreshEffect(OrbitStateViewModel orbitStateViewModel, ff.e_2 continuation) {
        super(2, continuation);
        this.viewModel = orbitStateViewModel;
    }
    @Override
    public final ff.e_2 create(Object obj, ff.e_2 continuation) {
        return new RefreshEffect(this.viewModel, continuation);
    }
    /**
     * Runs the body once with a fresh instance and returns Unit without waiting.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshEffect refreshEffect = (RefreshEffect) create((xj.b_2) obj, (ff.e_2) obj2);
        bf.r_2 unit = bf.r_2.a;
        refreshEffect.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) { 
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resumed result before doing any work.
        com.bumptech.glide.d_2.X0(obj);
        OrbitStateViewModel orbitStateViewModel = this.viewModel;
        // Hands the unwrap work to the view model. The true flag is passed through unchanged.
        com.bumptech.glide.d_2.d0(orbitStateViewModel, true, new UnwrapResult(orbitStateViewModel, null));
        return bf.r_2.a;
    }
}
