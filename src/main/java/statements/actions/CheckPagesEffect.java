/*
 * Decides which next page to request once no load is running. It reads the current
 * StatementTemplatesState, stops if groups or templates are loading, and otherwise launches at
 * most one follow-up intent on the view model. Each invoke builds a fresh instance through create,
 * which keeps the received argument in store for invokeSuspend to read.
 */
package statements.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CheckPagesEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object store;
    public final StatementTemplatesViewModel viewModel;

    public CheckPagesEffect(StatementTemplatesViewModel statementTemplatesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statementTemplatesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckPagesEffect checkPagesEffect = new CheckPagesEffect(this.viewModel, continuation);
        checkPagesEffect.store = obj;
        return checkPagesEffect;
    }

    @Override // nf.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckPagesEffect) create((xj.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        xj.b_2 contextProvider = (xj.b_2) this.store;
        boolean z = ((StatementTemplatesState) contextProvider.a()).areGroupsLoading;
        Unit unit = Unit.INSTANCE;
        // Either loading flag being true returns Unit at once, so nothing is launched while a page
        // load is in progress.
        if (z || ((StatementTemplatesState) contextProvider.a()).areTemplatesLoading) {
            return unit;
        }
        Integer num = ((StatementTemplatesState) contextProvider.a()).groupsPage;
        // A null page counts as page 1. For example, groupsPage null with groupsLastPage 3
        // compares 1 < 3.
        int intValue = num != null ? num.intValue() : 1;
        Integer num2 = ((StatementTemplatesState) contextProvider.a()).templatesPage;
        int intValue2 = num2 != null ? num2.intValue() : 1;
        int i = ((StatementTemplatesState) contextProvider.a()).templatesLastPage;
        StatementTemplatesViewModel statementTemplatesViewModel = this.viewModel;
        // The templates pair is checked first. With templatesPage 2 and templatesLastPage 3,
        // LoadNextGroupsPageEffect is launched and the groups pair is never examined. Only once
        // templatesPage has reached templatesLastPage can groupsPage < groupsLastPage launch
        // LoadNextTemplatesPageEffect. With both last pages at 0, as in the initial state, neither
        // effect starts.
        if (intValue2 < i) {
            statementTemplatesViewModel.getClass();
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(statementTemplatesViewModel, true, new LoadNextGroupsPageEffect(statementTemplatesViewModel, null));
        } else if (intValue < ((StatementTemplatesState) contextProvider.a()).groupsLastPage) {
            statementTemplatesViewModel.getClass();
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(statementTemplatesViewModel, true, new LoadNextTemplatesPageEffect(statementTemplatesViewModel, null));
        }
        return unit;
    }
}
