package statements.presentation;

import bf.r_2;

import com.bumptech.glide.d_2;

import coroutines2.e_2;

import hf.i_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nf.c_2;

import ru.selvotec.core.presentation.model.LoadingState;

import app.context.b_2;

/**
 * Handed to the state container when StatementsRepository is built. It asks for a terms load under
 * LoadingState.LOADING through d_2.d0.
 */
public final class LoadTermsCoroutine extends i_2 implements c_2 {
    public final StatementsRepository viewModel;

    public LoadTermsCoroutine(StatementsRepository statementsRepository, e_2 continuation) {
        super(2, continuation);
        this.viewModel = statementsRepository;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new LoadTermsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTermsCoroutine loadTermsCoroutine = (LoadTermsCoroutine) create((b_2) obj, (e_2) obj2);
        r_2 unit = r_2.a;
        loadTermsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.X0(obj);
        LoadingState loadingState = LoadingState.LOADING;
        StatementsRepository statementsRepository = this.viewModel;
        statementsRepository.getClass();
        // The body never suspends, so it always returns r_2.a and never COROUTINE_SUSPENDED.
        d_2.d0(statementsRepository, true, new LoadTermsIntent(statementsRepository, loadingState, null));
        return r_2.a;
    }
}
