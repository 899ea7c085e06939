/*
 * Start effect handed to the store built in StatementTemplatesViewModel. Running it launches one
 * LoadStatementsEffect intent with both boolean flags set to true and does nothing else.
 */
package statements.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class StartLoadingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatementTemplatesViewModel viewModel;

    public StartLoadingEffect(StatementTemplatesViewModel statementTemplatesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statementTemplatesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The received argument is dropped because invokeSuspend uses only the view model.
        return new StartLoadingEffect(this.viewModel, continuation);
    }

    @Override // nf.Function2
    public final Object invoke(Object obj, Object obj2) {
        StartLoadingEffect startLoadingEffect = (StartLoadingEffect) create((xj.b_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body always finishes with Unit and never returns the suspended marker, so its result
        // is discarded and Unit is returned directly.
        startLoadingEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        StatementTemplatesViewModel statementTemplatesViewModel = this.viewModel;
        statementTemplatesViewModel.getClass();
        // No state is read before launching, so each start issues exactly one load request.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(statementTemplatesViewModel, true, new LoadStatementsEffect(statementTemplatesViewModel, true, true, null));
        return Unit.INSTANCE;
    }
}
