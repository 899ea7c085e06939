/*
 * Keeps the paused state of HomeModuleCoordinator.applyResult: label marks the resume point,
 * result takes the resumed value, and requester, loadInfo, source and state carry values across
 * the pause.
 */
package feature.home.modules;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadInfoContinuation extends ContinuationImpl {
    public HomeModuleCoordinator requester;
    public HomeModuleLoadInfo loadInfo;
    public bf.a_2 source;
    public Object state;
    public Object result;
    public int label;
    public final HomeModuleCoordinator owner;

    public LoadInfoContinuation(HomeModuleCoordinator homeModuleCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = homeModuleCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this as a resumption when applyResult receives the object again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyResult(null, null, null, null, null, this);
    }
}
