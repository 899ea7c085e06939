/*
 * Runs FlowCollectAction for the withdrawal-condition view model as a two-argument suspend lambda:
 * invoke builds a fresh copy through create holding the context, and invokeSuspend drives that
 * copy as a two-step state machine keyed by label.
 */
package app.flow2;

import app.context.ContextProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The withdrawal-condition screen's start-up intent: builds the condition rows once
 * (FlowCollectAction, the screen's reducer case 25).
 */
public final class WithdrawalConditionTag extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object context;
    public int label;
    public final WithdrawalConditionViewModel viewModel;

    public WithdrawalConditionTag(WithdrawalConditionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets its own instance, so one run's label and context never leak into another.
        WithdrawalConditionTag tag = new WithdrawalConditionTag(this.viewModel, continuation);
        tag.context = value;
        return tag;
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        return ((WithdrawalConditionTag) create(context, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the call so that resuming after a suspension takes the else
            // branch instead of running the action again.
            this.label = 1;
            Object done = new FlowCollectAction(this.viewModel).run((ContextProvider) this.context, this);
            if (done == suspended) {
                return suspended;
            }
        } else {
            // On resumption a failed result is rethrown here; a successful one ends with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
