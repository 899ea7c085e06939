/*
 * A two-argument suspend lambda bound to one ReplenishmentSourcesViewModel, which passes a fresh
 * instance to CoroutineLaunchers.container along with its initial state. When invoked, it submits
 * a LoadBalancesAction intent to that same view model and finishes at once with Unit.
 */
package app.replenishment.balances;

import app.context.ContextProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadBalancesEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReplenishmentSourcesViewModel viewModel;

    public LoadBalancesEffect(ReplenishmentSourcesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadBalancesEffect(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create binds a new copy to the given completion. The first argument is cast to
        // ContextProvider but otherwise ignored, so any other value type fails here with
        // ClassCastException.
        LoadBalancesEffect effect = (LoadBalancesEffect) this.create((ContextProvider) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        ReplenishmentSourcesViewModel viewModel = this.viewModel;
        // This only hands the action to intent and returns; nothing here waits for the balances to
        // load.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new LoadBalancesAction(viewModel, null));
        return Unit.INSTANCE;
    }
}
