/*
 * Paused state of DefaultModuleLoader.load; it keeps just the resume label and the value delivered
 * on resumption.
 */
package feature.home.modules;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveModuleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DefaultModuleLoader owner;

    public ResolveModuleContinuation(DefaultModuleLoader defaultModuleLoader, Continuation continuation) {
        super(continuation);
        this.owner = defaultModuleLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags re-entry, so load continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
