/*
 * Paused state of BalanceListModuleLoader.load, holding only the resume label and the resumed
 * result.
 */
package feature.home.modules;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadModuleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BalanceListModuleLoader owner;

    public LoadModuleContinuation(BalanceListModuleLoader balanceListModuleLoader, Continuation continuation) {
        super(continuation);
        this.owner = balanceListModuleLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit lets load recognise this object as its own continuation on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
