/*
 * Suspend lambda run when a balance row is tapped. It looks up the loaded balance whose id matches
 * the row and emits a NavigatedToBalanceDetails effect through the ContextProvider it receives,
 * suspending if the emit does.
 */
package app.screen.lambdas;

import app.context.ContextProvider;

import app.home2.BalanceItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class RequireBalancesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ContextProvider handed to create, which invokeSuspend reads back.
     */
    public Object value;
    /** 1 once the balance's details were posted (the post may suspend and resume here). */
    public int label;
    public final WithdrawalSourcesViewModel this$0;
    public final BalanceItem $source;

    public RequireBalancesAction(WithdrawalSourcesViewModel withdrawalSourcesViewModel, BalanceItem balanceItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = withdrawalSourcesViewModel;
        this.$source = balanceItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance with its own label and value, and the captured
        // view model and row are carried over.
        RequireBalancesAction requireBalancesAction = new RequireBalancesAction(this.this$0, this.$source, continuation);
        requireBalancesAction.value = obj;
        return requireBalancesAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequireBalancesAction) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // On resumption after a suspended emit there is nothing left to do, so the lambda simply
        // completes.
        if (this.label == 1) {
            return Unit.INSTANCE;
        }
        ContextProvider contextProvider = (ContextProvider) this.value;
        java.util.List<ru.selvotec.feature_balances_api.domain.model.BalanceModel> balances = this.this$0.getBalances();
        // The rows come from the loaded balances, so a tap before they load is a programming error.
        if (balances == null) throw new IllegalArgumentException("balances must be loaded".toString());
        // Linear search: the first balance whose id equals the row's id wins. If none matches, the
        // lambda completes without navigating.
        for (ru.selvotec.feature_balances_api.domain.model.BalanceModel balance : balances) {
            if (balance.getId() == this.$source.id) {
                // label is set before emit because emit may suspend and later resume
                // invokeSuspend, which must then take the early return.
                this.label = 1;
                Object posted = contextProvider.emit(new NavigatedToBalanceDetails(balance), this);
                // Returning COROUTINE_SUSPENDED tells the caller the lambda is paused; any other
                // result means the emit finished at once.
                return posted == coroutineSingletons ? posted : Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
