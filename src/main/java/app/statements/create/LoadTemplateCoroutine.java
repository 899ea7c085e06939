/*
 * Coroutine body that StatementTemplateViewModel starts when it is built; it posts one
 * TemplateLoader intent and finishes without suspending.
 */
package app.statements.create;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class LoadTemplateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatementTemplateViewModel viewModel;

    public LoadTemplateCoroutine(final StatementTemplateViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each create makes a fresh instance bound to the given continuation, which invoke then runs.
     */
    public Continuation create(final Object o, final Continuation continuation) {
        return new LoadTemplateCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((LoadTemplateCoroutine)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before doing any work if the value it resumed with is a failure.
        kotlin.ResultKt.throwOnFailure(o);
        StatementTemplateViewModel statementTemplateViewModel = this.viewModel;
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(statementTemplateViewModel, true, new TemplateLoader(statementTemplateViewModel, true, null));
        return Unit.INSTANCE;
    }
}
