package statements.presentation.state;

import bf.r_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine that reloads the statements from the start. It is passed as the initial action when
 * the view model's state container is created.
 */
public final class ReloadStatementsAction extends hf.i_2 implements nf.c_2 {

    public final StatementsViewModel viewModel;

    public ReloadStatementsAction(final StatementsViewModel statementsViewModel, final ff.e_2 continuation) {
        this.viewModel = statementsViewModel;
        super(2, continuation);
    }

    @Override
    public final ff.e_2 create(final Object obj, final ff.e_2 continuation) {
        return new ReloadStatementsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object completion) {
        ReloadStatementsAction action = (ReloadStatementsAction) create((xj.b_2) obj, (ff.e_2) completion);
        r_2 unit = r_2.a;
        // The result is ignored. The caller always gets Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.X0(obj);
        StatementsViewModel statementsViewModel = this.viewModel;
        statementsViewModel.getClass();
        // The true flag asks for a full reload, while LoadNextPageCheck passes false to append the
        // next page.
        com.bumptech.glide.d_2.d0(statementsViewModel, false, new UnwrapResultLambda(statementsViewModel, true, null));
        return r_2.a;
    }
}
