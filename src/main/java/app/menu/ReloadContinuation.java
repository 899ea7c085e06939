/*
 * Continuation that keeps the state of RequisitesViewModel.loadRequisites across a suspension.
 * When resumed, it calls that method again, passing itself so the method can continue from where
 * it stopped.
 */
package app.menu;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    /**
     * Slots the suspended method stores its locals in, so they survive the suspension.
     */
    public RequisitesViewModel presenter;
    public ContextProvider action;
    public Object result;
    public int label;
    public final RequisitesViewModel owner;

    public ReloadContinuation(RequisitesViewModel requisitesViewModel, Continuation continuation) {
        super(continuation);
        this.owner = requisitesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the resumed call can read the value or failure it was resumed
        // with.
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return RequisitesViewModel.loadRequisites(this.owner, null, false, this);
    }
}
